/*
 * Plays the game's sounds through static MediaPlayer fields: one looping background track made in
 * the constructor, plus short effects. Each effect call creates a new player from a raw resource,
 * starts it, and releases it when playback completes. Every static method that creates a player
 * reads the Context stored by the constructor, so a Sound_Manager must be constructed before any
 * of them runs. Starting the background and every effect are skipped when
 * PreferenceManager.GetSound() is false, while stopBGM pauses regardless. Exceptions thrown inside
 * the try blocks are caught and logged at debug level instead of reaching the caller.
 */
package com.quavidor.tictactoe.emoji.Utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.util.Log;

import com.quavidor.tictactoe.emoji.R;

public class Sound_Manager {

	/**
	 * Each effect field holds only the most recently created player of its kind; after its
	 * completion listener runs, the field still refers to a released player, which must not be
	 * used again.
	 */
	public static MediaPlayer btn_click;
	public static MediaPlayer won;
	public static MediaPlayer loss;
    public static MediaPlayer tie;
    public static MediaPlayer background;
    public static MediaPlayer dialog_in;
    public static MediaPlayer dialog_out;

    public static MediaPlayer user;
    public static MediaPlayer bot;
	/**
	 * Static, so it outlives any one instance; each construction replaces it.
	 */
	static Context context;

	public Sound_Manager(Context con)
	{	
		context = con;
        // The player of an earlier construction is released before it is replaced.
        if(background!=null){
            background.release();
        }
        // MediaPlayer.create returns null when the resource cannot be prepared, which is why the
        // player is null-checked here and in startBGM and stopBGM.
        background = MediaPlayer.create(context, R.raw.bgsound);

        if(background!=null){
            // Looping keeps the track repeating until stopBGM pauses it.
            background.setLooping(true);
        }
	}	

  public static void Button_click(){

      if(PreferenceManager.GetSound()){
          try
          {
              // A new player is created on each click, so quick repeated clicks overlap rather
              // than restarting one sound.
              btn_click = MediaPlayer.create(context, R.raw.button);
              if(btn_click != null)
              {
                  btn_click.start();
                  // When the clip ends, the listener stops and releases the player, freeing its
                  // native resources.
                  btn_click.setOnCompletionListener(new OnCompletionListener()
                  {
                      @Override
                      public void onCompletion(MediaPlayer mp)
                      {
                          mp.stop();
                          mp.release();
                      }
                  });
              }
          }
          catch(Exception e)
          {
              Log.d("====","===>",e);
          }
      }
	}

    public static void startBGM(){
        if(PreferenceManager.GetSound()){
            try
            {
                if(background != null)
                {
                    // start on a paused player resumes from where stopBGM paused it; on the first
                    // call it plays from the beginning.
                    background.start();
                }
            }
            catch(Exception e)
            {
                Log.d("====","===>",e);
            }
        }
    }

    public static void stopBGM(){
        if(background != null)
        {
            try {
                // pause rather than stop keeps the player prepared, so startBGM can resume it
                // without preparing again.
                background.pause();
            } catch (Exception e) {
                Log.d("====","===>",e);
            }

        }
    }

    /**
     * Won, DialogIn, DialogOut, Loss, Tie, User and Bot all follow the Button_click pattern
     * (create, start, release on completion) and differ only in the raw resource and the field
     * they set.
     */
    public static void Music_Won(){
        if(PreferenceManager.GetSound()){
            try
            {
                won = MediaPlayer.create(context, R.raw.game_won);
                if(won != null)
                {
                    won.start();
                    won.setOnCompletionListener(new OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mp)
                        {
                            mp.stop();
                            mp.release();
                        }
                    });
                }
            }
            catch(Exception e)
            {
                Log.d("====","===>",e);
            }
        }
    }


    public static void Music_DialogIn(){
        if(PreferenceManager.GetSound()){
            try
            {
                dialog_in = MediaPlayer.create(context, R.raw.dialogin);
                if(dialog_in != null)
                {
                    dialog_in.start();
                    dialog_in.setOnCompletionListener(new OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mp)
                        {
                            mp.stop();
                            mp.release();
                        }
                    });
                }
            }
            catch(Exception e)
            {
                Log.d("====","===>",e);
            }
        }
    }

    public static void Music_DialogOut(){
        if(PreferenceManager.GetSound()){
            try
            {
                dialog_out = MediaPlayer.create(context, R.raw.dialogout);
                if(dialog_out != null)
                {
                    dialog_out.start();
                    dialog_out.setOnCompletionListener(new OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mp)
                        {
                            mp.stop();
                            mp.release();
                        }
                    });
                }
            }
            catch(Exception e)
            {
                Log.d("====","===>",e);
            }
        }
    }

    public static void Music_Loss(){
        if(PreferenceManager.GetSound()){
            try
            {
                loss = MediaPlayer.create(context, R.raw.game_lost);
                if(loss != null)
                {
                    loss.start();
                    loss.setOnCompletionListener(new OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mp)
                        {
                            mp.stop();
                            mp.release();
                        }
                    });
                }
            }
            catch(Exception e)
            {
                Log.d("====","===>",e);
            }
        }
    }

    public static void Music_Tie(){
        if(PreferenceManager.GetSound()){
            try
            {
                tie = MediaPlayer.create(context, R.raw.game_tie);
                if(tie != null)
                {
                    tie.start();
                    tie.setOnCompletionListener(new OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mp)
                        {
                            mp.stop();
                            mp.release();
                        }
                    });
                }
            }
            catch(Exception e)
            {
                Log.d("====","===>",e);
            }
        }
    }

    public static void Music_User(){
        if(PreferenceManager.GetSound()){
            try
            {
                user = MediaPlayer.create(context, R.raw.user_step);
                if(user != null)
                {
                    user.start();
                    user.setOnCompletionListener(new OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mp)
                        {
                            mp.stop();
                            mp.release();
                        }
                    });
                }
            }
            catch(Exception e)
            {
                Log.d("====","===>",e);
            }
        }
    }

    /**
     * While sound is on, each call holds one extra MediaPlayer until its clip completes.
     */
    public static void Music_Bot(){
        if(PreferenceManager.GetSound()){
            try
            {
                bot = MediaPlayer.create(context, R.raw.system_step);
                if(bot != null)
                {
                    bot.start();
                    bot.setOnCompletionListener(new OnCompletionListener()
                    {
                        @Override
                        public void onCompletion(MediaPlayer mp)
                        {
                            mp.stop();
                            mp.release();
                        }
                    });
                }
            }
            catch(Exception e)
            {
                Log.d("====","===>",e);
            }
        }
    }




}
