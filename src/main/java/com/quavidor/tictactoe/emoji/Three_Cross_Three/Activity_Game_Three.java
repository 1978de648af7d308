/*
 * Runs 3x3 rounds of a game against the computer and, when a round ends, sends the player to the
 * board size that matches the stored level. onCreate binds the nine cell images and nine frame
 * views, reads names, win counts, level and goal from PreferenceManager, and starts a round
 * through startNewGame. Each tap goes through ButtonClickListener, which records the player's mark
 * and the computer's reply in TicTacToe5 via setMove and then asks it for a winner. A finished
 * round schedules win_pos and GameWinLoss on the shared handler. The result dialog updates the
 * stored counts and level, and its buttons call OpenLevel, which starts the matching board and
 * finishes this screen.
 */
package com.quavidor.tictactoe.emoji.Three_Cross_Three;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;
import com.quavidor.tictactoe.emoji.Activity.HomeScreen;
import com.quavidor.tictactoe.emoji.Five_Cross_Five.Activity_Game_Five;
import com.quavidor.tictactoe.emoji.Four_Cross_four.Activity_Game_Four;
import com.quavidor.tictactoe.emoji.R;
import com.quavidor.tictactoe.emoji.Seven_Cross_Seven.Activity_Game_Seven;
import com.quavidor.tictactoe.emoji.Six_Cross_Six.Activity_Game_Six;
import com.quavidor.tictactoe.emoji.Utils.AdManager;
import com.quavidor.tictactoe.emoji.Utils.Constant;
import com.quavidor.tictactoe.emoji.Utils.Constant_two;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;
import com.quavidor.tictactoe.emoji.Utils.Sound_Manager;

import java.util.Random;

public class Activity_Game_Three extends Activity
{

    /**
     * Cell images in row-major order, from index 0 at top left to 8 at bottom right. The index is
     * the location passed to TicTacToe5, setMove and ButtonClickListener.
     */
    private ImageView mBoardButtons[];
    private Button mNewGame;
    /**
     * game is read once in onCreate and decides how setMove draws marks. Only the values 30 and 31
     * draw anything.
     */
    int game,scorr;
    /**
     * Comes from the gameType extra and is passed to every startNewGame call, so a restart keeps
     * the same mode.
     */
    boolean  mGameType;
    private TicTacToe5 mGame;
    private int mPlayerOneCounter = 0;
    private int mPlayerTwoCounter = 0;
    /**
     * Flips on each startNewGame call. When it is false at the start of a single-player round, the
     * computer moves first.
     */
    private boolean mPlayerOneFirst = true;
    ImageButton btnhome, btnrestart, btnnext_lvl;
    private boolean mIsSinglePlayer = false;
    private boolean mIsPlayerOneTurn = true;
    /**
     * Set once a result is found. Taps are ignored until startNewGame clears it, so clicks during
     * the second before the dialog appears add no moves.
     */
    private boolean mGameOver = false;
    // Every delayed mark, highlight and result goes through this handler, so restart and onDestroy
    // can drop them.
    private final Handler mHandler = new Handler();
    RelativeLayout zero_three, zero_four, relmain;
    ImageView close, zero;
    Typeface tp;

    TextView wins;
    Sound_Manager mSound_manager ;
    TextView player1, player2, txt_level, txt_goal;
    /**
     * Package of the banner chosen in the latest GameWinLoss. Both banner click handlers read it
     * at tap time, not when the dialog was built.
     */
    String PackageNameuri = null;

    /**
     * Frame views behind the cells. win_pos highlights them and set_color resets them; they are
     * separate from the images in mBoardButtons.
     */
    View top_left,top_center,top_right;
    View mid_left,mid_center,mid_right;
    View bottom_left,bottom_center,bottom_right;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_screenthree);
        mSound_manager = new Sound_Manager(getApplicationContext());
        // The starting Intent must carry extras, as every OpenLevel call provides. A missing
        // gameType key reads as false, and in that mode taps on the board do nothing, because
        // ButtonClickListener only acts in single-player mode.
        mGameType = getIntent().getExtras().getBoolean("gameType");
        tp = Typeface.createFromAsset(getAssets(), "Montserrat-Regular_5.otf");
        // Read once. OpenLevel stores 30 before it restarts this class, so the new instance reads
        // that value here.
        game = PreferenceManager.get_Game();

        btnhome = (ImageButton) findViewById(R.id.btnhome);
        btnrestart = (ImageButton) findViewById(R.id.btnrestart);

        // Must run after setContentView, since it looks up the name labels in the inflated layout.
        SetPlayername();

        player1 = (TextView) findViewById(R.id.player1);
        player2 = (TextView) findViewById(R.id.player2);
        player1.setText(" : " + PreferenceManager.GetPlayer1win());
        player2.setText(" : " + PreferenceManager.GetPlayer2win());

        relmain = (RelativeLayout) findViewById(R.id.mainrel);
        // Walks the whole tree under the root layout, so every label and button on the board gets
        // the asset font.
        overrideFonts(getApplicationContext(), relmain);

        txt_level = (TextView) findViewById(R.id.lvl_no);
        txt_goal = (TextView) findViewById(R.id.lvl_goal);

        // Both values are shown as stored. The goal is written by OpenLevel before this screen
        // starts.
        txt_level.setText(" Level : "+PreferenceManager.GETLEVEL());
        txt_goal.setText(" Goal : "+PreferenceManager.GETGOAL());

        top_left = findViewById(R.id.top_left);
        top_center = findViewById(R.id.top_center);
        top_right = findViewById(R.id.top_right);

        mid_left = findViewById(R.id.mid_left);
        mid_center = findViewById(R.id.mid_center);
        mid_right = findViewById(R.id.mid_right);

        bottom_left = findViewById(R.id.bottom_left);
        bottom_center = findViewById(R.id.bottom_center);
        bottom_right = findViewById(R.id.bottom_right);

        scorr = PreferenceManager.get_score();

        System.out.println("=========>>>Scorevalue===>>>"+PreferenceManager.get_score());

        // The nine assignments below fill indexes 0 to 8 row by row, in the same order as the
        // frame views' names.
        mBoardButtons = new ImageView[TicTacToe5.getBOARD_SIZE()];
        mBoardButtons[0] = (ImageView) findViewById(R.id.top_left1);
        mBoardButtons[1] = (ImageView) findViewById(R.id.top_center1);
        mBoardButtons[2] = (ImageView) findViewById(R.id.top_right1);
        mBoardButtons[3] = (ImageView) findViewById(R.id.mid_left1);
        mBoardButtons[4] = (ImageView) findViewById(R.id.mid_center1);
        mBoardButtons[5] = (ImageView) findViewById(R.id.mid_right1);
        mBoardButtons[6] = (ImageView) findViewById(R.id.bottom_left1);
        mBoardButtons[7] = (ImageView) findViewById(R.id.bottom_center1);
        mBoardButtons[8] = (ImageView) findViewById(R.id.bottom_right1);

        // The game object must exist before startNewGame, which clears it and may ask it for the
        // computer's opening move.
        mGame = new TicTacToe5(getApplicationContext());
        startNewGame(mGameType);


        btnhome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();

                Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
                // With CLEAR_TOP, a home screen instance already in the task is brought forward,
                // and the screens above it, this one included, are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
                startActivity(intent);
            }
        });

        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Sound_Manager.Button_click();
                // The last game's delayed marks, highlight and result are dropped, and set_color
                // clears a highlight already drawn.
                mHandler.removeCallbacksAndMessages(null);
                set_color();
                startNewGame(mGameType);
            }
        });

    }

    // Shows a loaded interstitial about half of the time, then requests the next one.
    public void ShowAds()
    {

        // nextInt(2) + 1 yields 1 or 2 with equal odds, and only 1 shows the ad.
        int min = 1;
        int max = 2;

        Random r = new Random();
        int i1 = r.nextInt(max - min + 1) + min;

        if (i1 == 1)
        {

            AdManager adManager = AdManager.getInstance();
            InterstitialAd ad = adManager.getAd();
            if (null != ad && ad.isLoaded())
            {
                ad.show();
            }

        }

        // Runs whether or not an ad was shown, so AdManager gets a new request after every result
        // dialog.
        LoadInterstailAds();
    }

    public void LoadInterstailAds() {

        AdManager adManager = AdManager.getInstance();
        adManager.createAd(getApplicationContext());
    }


    /**
     * Level is the board size, 3 to 7, and any other value starts nothing. The goal and game value
     * are stored before the start call so the new activity's onCreate reads them.
     */
    public void OpenLevel(int Level)
    {

        switch (Level)
        {
            // Starts a fresh copy of this class. Its onCreate reads goal 3 and game 30, which are
            // stored before the start call, and this instance then finishes.
            case 3:

                PreferenceManager.PUTGOAL(3);
                Intent i = new Intent(getApplicationContext(), Activity_Game_Three.class);
                i.putExtra("gameType", true);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
                PreferenceManager.put_Game(30);
                startActivityForResult(i, 0);

                break;

            // Besides goal 3 and game 40, this case also stores put_Gametype_for(2), which no
            // other case sets.
            case 4:

                PreferenceManager.PUTGOAL(3);
                Intent ir = new Intent(this, Activity_Game_Four.class);
                ir.putExtra("gameType", true);
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.put_Game(40);
                startActivityForResult(ir, 0);

                break;

            case 5:

                PreferenceManager.PUTGOAL(4);
                Intent i5 = new Intent(this, Activity_Game_Five.class);
                i5.putExtra("gameType", true);
                PreferenceManager.put_Game(50);
                startActivityForResult(i5, 0);
                break;

            // Cases 6 and 7 share goal 5 and also store a value through putGameText before
            // starting their boards.
            case 6:

                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(59);
                Intent i6 = new Intent(this, Activity_Game_Six.class);
                i6.putExtra("gameType", true);
                PreferenceManager.put_Game(61);
                startActivityForResult(i6, 0);
                break;

            case 7:

                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);
                Intent i7 = new Intent(this, Activity_Game_Seven.class);
                i7.putExtra("gameType", true);
                PreferenceManager.put_Game(71);
                startActivityForResult(i7, 0);
                break;

        }
        // The next board replaces this one, so finished screens don't pile up in the back stack.
        finish();

    }

    /**
     * Fills the two name labels from the stored player names. It is called only from onCreate.
     */
    public void SetPlayername() {
        TextView txtplayerone = (TextView) findViewById(R.id.txtply_one);
        TextView txtplayertwo = (TextView) findViewById(R.id.txtply_two);

        txtplayerone.setText(PreferenceManager.Get_Playernameone());
        txtplayertwo.setText(PreferenceManager.Get_Playernametwo());
    }
    /**
     * Walks the view tree depth-first: each group recurses into its children, and each TextView,
     * Buttons included since they extend TextView, gets a newly created asset font. Any exception,
     * such as one from a missing asset, is caught, so the screen still opens with default fonts.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular_5.otf"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Resets the board model and all nine cells. Each cell is re-enabled, gets a new listener for
     * its index and the empty border background. Example: in the first round mPlayerOneFirst is
     * true, so the player starts and the flag becomes false. After a restart the computer places
     * its '0' first and the flag returns to true, so the opener alternates. In two-player mode
     * only the flag flips. mGameOver is cleared last, after any opening computer move.
     */
    private void startNewGame(boolean isSingle) {

        mIsSinglePlayer = isSingle;
        mGame.clearBoard();
        for (int i = 0; i < mBoardButtons.length; i++) {
            mBoardButtons[i].setEnabled(true);
            mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));
            mBoardButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.border));
        }
        if (mIsSinglePlayer) {
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                // The opening move goes through setMove, so its mark is drawn after the same delay
                // as any other computer move.
                int move = mGame.getComputerMove();
                setMove('0', move);
                mPlayerOneFirst = true;
            }
        } else {
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                mPlayerOneFirst = true;
            }
        }
        mGameOver = false;
    }

    /**
     * result is 1 for a tie, 2 for a player win and 3 for a loss. Any other value leaves the
     * title, button text and stored counts unchanged, but the dialog still opens. The stored win
     * counts and level change only here, so each dialog records exactly one result.
     */
    public void GameWinLoss(int result)
    {

        final Dialog dialog = new Dialog(this,R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(100);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.d_screen_winloss);
        // Not cancelable, so the back key cannot close it. Only its play, close and menu buttons
        // dismiss it.
        dialog.setCancelable(false);
        // Banner images are read as files from a folder named after the package on external
        // storage. Glide loads the path built below.
        String urlpathfirst = Environment.getExternalStorageDirectory() + "/com.quavidor.tictactoe.emoji/";

        final TextView txtlogo = (TextView) dialog.findViewById(R.id.txtlogo);

        final ImageButton button = (ImageButton) dialog.findViewById(R.id.btnview);
        final Button btnplay = (Button) dialog.findViewById(R.id.btnplayagain);
        final Button btnmenu = (Button) dialog.findViewById(R.id.btnmenu);
        final ImageButton btnclose = (ImageButton) dialog.findViewById(R.id.btnclose);
        final ImageButton btngift = (ImageButton) dialog.findViewById(R.id.btngift);
        final TextView txtplayer1 = (TextView) dialog.findViewById(R.id.txtplayerone);
        final TextView txtplayer2 = (TextView) dialog.findViewById(R.id.txtplayertwo);
        final ImageView btnAds=(ImageView) dialog.findViewById(R.id.btnAds);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular_5.otf");
        txtlogo.setTypeface(custom_font);
        txtplayer1.setTypeface(custom_font);
        txtplayer2.setTypeface(custom_font);
        btnplay.setTypeface(custom_font);
        btnmenu.setTypeface(custom_font);

        final RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.inviews);
        final RelativeLayout layout1 = (RelativeLayout) dialog.findViewById(R.id.closewin_goal3);
        final RelativeLayout layout2 = (RelativeLayout) dialog.findViewById(R.id.closewin_goal4);
        final RelativeLayout layout3 = (RelativeLayout) dialog.findViewById(R.id.closewin_goal5);
        final RelativeLayout layout4 = (RelativeLayout) dialog.findViewById(R.id.zerowin_goal3);
        final RelativeLayout layout5 = (RelativeLayout) dialog.findViewById(R.id.zerowin_goal4);
        final RelativeLayout layout6 = (RelativeLayout) dialog.findViewById(R.id.zerowin_goal5);
        // Runs once per result dialog, before the dialog is shown.
        ShowAds();

        final ImageView view1 = (ImageView) dialog.findViewById(R.id.tieview);
        Random rnd = new Random();
        // nextInt(3) yields 0, 1 or 2, and each value picks one of the banners below.
        int val = rnd.nextInt(3);

        String url = null;

        // Picks one of the promoted apps at random for the banner
        TextView txtappname = (TextView) dialog.findViewById(R.id.txtappname);
        if (val == 0)
        {
            url = urlpathfirst + "/com.quavidor.steptoforward.blockpuzzle.jpg";
            txtappname.setText("Block Puzzle");
            PackageNameuri = "com.quavidor.steptoforward.blockpuzzle";

        } else if (val == 1)
        {
            url = urlpathfirst + "/photography.blackgallery.android.jpg";
            txtappname.setText("Gallery");
            PackageNameuri = "photography.blackgallery.android";

        }else if (val == 2)
        {
            url = urlpathfirst + "/com.tictactoe.emoji.jpg";
            txtappname.setText("TicTacToe Emoji");
            PackageNameuri = "com.tictactoe.emoji";
        }else if (val == 3)
        {
            url = urlpathfirst + "/com.secretapplock.weather.jpg";
            txtappname.setText("Live Weather");
            PackageNameuri = "com.secretapplock.weather";
        }

        txtappname.setTypeface(custom_font);
        // Glide loads the image asynchronously into btnAds. With the application context, the load
        // follows the application's lifecycle rather than this activity's.
        Glide.with(getApplicationContext()).load(url).into(btnAds);

        final ImageView btncalls=(ImageView) dialog.findViewById(R.id.btncalls);

        // The small call-to-action image and the banner open the same store listing. The market:
        // URI targets an installed store app. If no activity handles it, the
        // ActivityNotFoundException branch opens the web page for the same package id.
        btncalls.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final String appPackageName = PackageNameuri;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        btnAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = PackageNameuri;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });


        if (result == 1)
        {

            Sound_Manager.Music_Tie();
            txtlogo.setText("Tie");
            btnplay.setText("Play Again");
             btngift.setBackgroundResource(R.drawable.sceptic);
        } else if (result == 2)
        {

            Sound_Manager.Music_Won();
            // A win raises the stored level by one before the dialog buttons read it. Example:
            // winning at level 9 stores 10, so Next Level opens the 5x5 board. A tie or a loss
            // keeps the level, so Retry reopens the same size.
            PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL()+1);
            txtlogo.setText("Congratulation");
            btnplay.setText("Next Level");

            btngift.setBackgroundResource(R.drawable.zero);
            // Player one's stored count holds the player's wins, and player two's count, raised in
            // the loss branch, holds the computer's.
            PreferenceManager.PutPlayer1win(PreferenceManager.GetPlayer1win()+1);
        } else if (result == 3)
        {

            Sound_Manager.Music_Loss();
            txtlogo.setText("Game Loss");
            btnplay.setText("Retry");
            btngift.setBackgroundResource(R.drawable.close);
            PreferenceManager.PutPlayer2win(PreferenceManager.GetPlayer2win()+1);
        }

        txtplayer1.setText(""+PreferenceManager.GetPlayer1win());
        txtplayer2.setText(""+PreferenceManager.GetPlayer2win());
        // The board's labels take the counts just stored.
        player1.setText(" : " + PreferenceManager.GetPlayer1win());
        player2.setText(" : " + PreferenceManager.GetPlayer2win());

        btnmenu.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
                startActivity(intent);
            }

        });
        // Maps the stored level to a board size: 1 opens 3x3, 2 to 9 open 4x4, 10 to 20 open 5x5,
        // 21 to 33 open 6x6, and 34 to 140 open 7x7. A level outside 1 to 140 matches no branch.
        // The dialog then just closes, and this screen stays with mGameOver still set, so only
        // restart reopens play.
        btnplay.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();

                // Both Level_1 calls run before the level check, whichever branch follows.
                Constant.Level_1();
                Constant_two.Level_1();

                if(PreferenceManager.GETLEVEL() == 1)
                {
                    OpenLevel(3);
                }else if (PreferenceManager.GETLEVEL() >= 2 && PreferenceManager.GETLEVEL() <= 9) {
                    OpenLevel(4);
                }
                else if (PreferenceManager.GETLEVEL() >= 10 && PreferenceManager.GETLEVEL() <= 20) {
                    OpenLevel(5);
                }
                else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33)
                {
                    OpenLevel(6);
                }
                else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140)
                {
                    System.out.println("=========>>Level===>cross");
                    OpenLevel(7);
                }
            }
        });


        // The close button takes the same path as the play button. Instead of returning to this
        // board, it opens the board for the current level.
        btnclose.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();

                Constant.Level_1();
                Constant_two.Level_1();

                if(PreferenceManager.GETLEVEL() == 1)
                {
                    OpenLevel(3);
                }else if (PreferenceManager.GETLEVEL() >= 2 && PreferenceManager.GETLEVEL() <= 9) {
                    OpenLevel(4);
                }
                else if (PreferenceManager.GETLEVEL() >= 10 && PreferenceManager.GETLEVEL() <= 20) {
                    OpenLevel(5);
                }
                else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33)
                {
                    OpenLevel(6);
                }
                else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140)
                {
                    System.out.println("=========>>Level===>cross");
                    OpenLevel(7);
                }
            }

        });

        dialog.show();

    }

    /**
     * Opens one fixed store listing. If no store app handles the market: URI, it opens the web
     * page.
     */
    public void OpenGalleryApp(String packagename) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=photography.blackgallery.android")));

        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=photography.blackgallery.android")));

        }

    }
    /**
     * One listener per cell, created for its index in startNewGame.
     */
    private class ButtonClickListener implements View.OnClickListener
    {
        int location;

        public ButtonClickListener(int location) {
            this.location = location;
        }

        @Override
        public void onClick(View view)
        {
            // Ignores taps after a result and on cells already taken, since setMove disables each
            // cell it fills.
            if (!mGameOver) {
                if (mBoardButtons[location].isEnabled()) {
                    if (mIsSinglePlayer)
                    {
                        setMove('X', location);
                        // The computer replies only while the round is still open, so a winning or
                        // board-filling tap ends the turn without a reply.
                        int winner = mGame.checkForWinner();
                        if (winner == 0)
                        {
                            // The model gets the computer's move at once even though its mark is
                            // painted later, so the winner check below sees that move.
                            int move = mGame.getComputerMove();
                            setMove('0', move);
                            winner = mGame.checkForWinner();
                        }
                        // 0: still playing, 1: tie, 2: player won, otherwise the computer won
                        if (winner == 0) {

                        } else if (winner == 1) {
                            mGameOver = true;

                            // A tie has no line to highlight, so only the dialog is scheduled.
                            // set_color still runs right after it.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    GameWinLoss(1);
                                    set_color();

                                }
                            }, 1000);

                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {


                                }
                            }, 2500);
                        } else if (winner == 2) {

                            // The highlight appears at 800 ms and the dialog at 1000 ms. set_color
                            // runs right after GameWinLoss and clears the highlight, so the line
                            // shows for about 200 ms.
                            win_pos();

                            // Only game 30 or 31 adds to a per-mode count. Any other game value
                            // skips both.
                            if(PreferenceManager.get_Game() == 31)
                            {

                                PreferenceManager.putThree1(PreferenceManager.getThree1()+1);

                            }else if(PreferenceManager.get_Game() == 30)
                            {

                                PreferenceManager.putThree(PreferenceManager.getThree() + 1);

                            }


                            System.out.println("------------>---"+PreferenceManager.getThree());

                            mPlayerOneCounter++;
                            // This shows the win count before GameWinLoss adds this win. The
                            // dialog step then rewrites the label with the new total.
                            player1.setText(": " + PreferenceManager.GetPlayer1win());
                            mGameOver = true;
                            // Each player win adds 20 to the stored score. Ties and losses leave
                            // the score unchanged.
                            PreferenceManager.put_score(PreferenceManager.get_score() + 20);

                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GameWinLoss(2);
                                    set_color();
                                }
                            }, 1000);

                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {


                                }
                            }, 2500);


                        } else {

                            // A computer win also highlights its line. The label below shows the
                            // count before GameWinLoss(3) adds this loss.
                            win_pos();

                            mPlayerTwoCounter++;
                            player2.setText(" : " + PreferenceManager.GetPlayer2win());

                            mGameOver = true;

                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    GameWinLoss(3);
                                    set_color();

                                }
                            }, 1000);

                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {


                                }
                            }, 2500);

                        }
                    }
                }
            }
        }
    }

    /**
     * Records the move in the model first, then disables the cell so a second tap on it is
     * ignored. Only game values 30 and 31 draw a mark, and both draw the same images. The player's
     * 'X' shows the zero drawable with the user sound at once, and the computer's '0' shows the
     * close drawable. With any other game value the move is still recorded and the cell disabled,
     * but the cell stays blank.
     */
    private void setMove(char player, final int location)
    {
        mGame.setMove(player, location);
        mBoardButtons[location].setEnabled(false);

        if (player == 'X' && game == 30) {
            mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.zero));

            Sound_Manager.Music_User();
        }
        else if (player == '0' && game == 30) {

            // The computer's mark appears after a short delay
            // The computer's mark shows up 800 ms later. location is final so the delayed runnable
            // paints the cell chosen now.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.close));
                    Sound_Manager.Music_Bot();

                }
            }, 800);

        }
        else if (player == 'X' && game == 31) {
            mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.zero));

            Sound_Manager.Music_User();
        }
        else if (player == '0' && game == 31 ) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.close));

                    Sound_Manager.Music_Bot();

                }
            }, 800);

        }


    }


    // Highlights the winning line whose number the game logic stored in the preferences
    public  void win_pos() {

        // The 800 ms delay matches the delay on the computer's mark, so a winning computer move
        // and its highlight are painted together. The line number is read when the runnable runs,
        // not when win_pos is called.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run()
            {
                int getNum =  PreferenceManager.getWinLine();
                System.out.println("---------->"+getNum);

                  // getWinLine values: 1–3 are the rows top to bottom, 4–6 the columns left to
                  // right, 7 the diagonal from top left and 8 the diagonal from top right. Any
                  // other value highlights nothing. These are the frame views, not the cell images
                  // in mBoardButtons.
                  if (getNum == 1)
                {
                    top_left.setBackgroundColor(0xffd6b6ab);
                    top_center.setBackgroundColor(0xffd6b6ab);
                    top_right.setBackgroundColor(0xffd6b6ab);

                }
                else if (getNum == 2)
                {
                    mid_left.setBackgroundColor(0xffd6b6ab);
                    mid_center.setBackgroundColor(0xffd6b6ab);
                    mid_right.setBackgroundColor(0xffd6b6ab);

                }
                else if (getNum == 3)
                {
                    bottom_left.setBackgroundColor(0xffd6b6ab);
                    bottom_center.setBackgroundColor(0xffd6b6ab);
                    bottom_right.setBackgroundColor(0xffd6b6ab);


                }
                else if (getNum == 4)
                {
                    top_left.setBackgroundColor(0xffd6b6ab);
                    mid_left.setBackgroundColor(0xffd6b6ab);
                    bottom_left.setBackgroundColor(0xffd6b6ab);
                }
                else if (getNum == 5)
                {
                    top_center.setBackgroundColor(0xffd6b6ab);
                    mid_center.setBackgroundColor(0xffd6b6ab);
                    bottom_center.setBackgroundColor(0xffd6b6ab);

                }
                else if (getNum == 6)
                {
                    top_right.setBackgroundColor(0xffd6b6ab);
                    mid_right.setBackgroundColor(0xffd6b6ab);
                    bottom_right.setBackgroundColor(0xffd6b6ab);
                }
                else if (getNum == 7)
                {
                    top_left.setBackgroundColor(0xffd6b6ab);
                    mid_center.setBackgroundColor(0xffd6b6ab);
                    bottom_right.setBackgroundColor(0xffd6b6ab);
                }
                else if (getNum == 8)
                {
                    top_right.setBackgroundColor(0xffd6b6ab);
                    mid_center.setBackgroundColor(0xffd6b6ab);
                    bottom_left.setBackgroundColor(0xffd6b6ab);
                }

            }
        },800);


    }


    /**
     * Restores all nine frame views to the plain border, undoing any win_pos highlight. Restart
     * and every result runnable call it.
     */
    public void set_color()
    {
        top_left.setBackgroundResource(R.drawable.boxboader);
        top_center.setBackgroundResource(R.drawable.boxboader);
        top_right.setBackgroundResource(R.drawable.boxboader);

        mid_left.setBackgroundResource(R.drawable.boxboader);
        mid_center.setBackgroundResource(R.drawable.boxboader);
        mid_right.setBackgroundResource(R.drawable.boxboader);

        bottom_left.setBackgroundResource(R.drawable.boxboader);
        bottom_center.setBackgroundResource(R.drawable.boxboader);
        bottom_right.setBackgroundResource(R.drawable.boxboader);
    }



    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {

        super.onResume();
    }

    @Override
    public void onDestroy()
    {

        super.onDestroy();
        // A result still pending must not open its dialog on a finished screen.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Back does not leave the screen directly. It opens the exit dialog, and leaving happens only
     * through that dialog's Yes button.
     */
    @Override
    public void onBackPressed() {


        System.out.println("======>GameClose===>");
        GameExitview();
    }



    /**
     * Cancelable, so back or a tap outside closes it the same way No does. Yes opens the home
     * screen with CLEAR_TOP, the same route as the home button.
     */
    public  void GameExitview(){

        final Dialog dialog = new Dialog(this,R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(30);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.exitviews);
        dialog.setCancelable(true);

        TextView txtexitfirst= (TextView) dialog.findViewById(R.id.txtfirst);
        TextView txtexitsecond= (TextView) dialog.findViewById(R.id.txtsecond);
        Button btno= (Button) dialog.findViewById(R.id.btnno);
        Button btyes= (Button) dialog.findViewById(R.id.btnyes);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular_5.otf");
        txtexitfirst.setTypeface(custom_font);
        txtexitsecond.setTypeface(custom_font);
        btno.setTypeface(custom_font);
        btyes.setTypeface(custom_font);

        btno.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
            }
        });

        btyes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();

                Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
                startActivity(intent);
            }
        });
        dialog.show();
    }

}
