/*
 * Runs a round on a 25-cell board where the player plays against the computer, and only the cells
 * marked 1 in the current level layout can be played. onCreate binds the cell images and their
 * containers, builds the layout with MakeLevel, creates the TicTacToeGame_Five engine and starts a
 * game. Each tap then goes through ButtonClickListener to setMove, the engine's winner check and,
 * while play continues, the computer's reply. A result schedules the winning-line highlight, a
 * result dialog and a board repaint on one shared Handler, which restart and onDestroy empty. The
 * dialog updates the stored level and win totals in PreferenceManager, then opens the board for
 * the band the level falls in and finishes this screen.
 */
package com.quavidor.tictactoe.emoji.Five_Cross_Five;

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
import com.quavidor.tictactoe.emoji.Four_Cross_four.Activity_Game_Four;
import com.quavidor.tictactoe.emoji.R;
import com.quavidor.tictactoe.emoji.Seven_Cross_Seven.Activity_Game_Seven;
import com.quavidor.tictactoe.emoji.Six_Cross_Six.Activity_Game_Six;
import com.quavidor.tictactoe.emoji.Three_Cross_Three.Activity_Game_Three;
import com.quavidor.tictactoe.emoji.Utils.AdManager;
import com.quavidor.tictactoe.emoji.Utils.Constant;
import com.quavidor.tictactoe.emoji.Utils.Constant_two;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;
import com.quavidor.tictactoe.emoji.Utils.Sound_Manager;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds one game's screen state; taps and the Handler's delayed tasks both update the fields
 * below.
 */
public class Activity_Game_Five extends Activity {
    /**
     * Engine that holds the marks, checks for a winner and picks the computer's move. It is
     * created in onCreate only after MakeLevel, and startNewGame clears its board at the start of
     * each round.
     */
    private TicTacToeGame_Five mGame;

    private Button mNewGame;
    /**
     * Cell images indexed 0 to 24. setMove disables a cell once it is marked, and the click
     * handler ignores disabled cells.
     */
    private ImageView[] mBoardButtons;
    /**
     * Containers behind each image, with the same indices. MakeLevel paints them, and win_pos
     * recolours the same views through the one to t_five aliases.
     */
    private RelativeLayout[] mBoardviews;

    /**
     * Session-only counts raised on wins and losses. The on-screen labels show the stored totals
     * from PreferenceManager instead.
     */
    private int mPlayerOneCounter = 0;
    private int mPlayerTwoCounter = 0;
    /**
     * Flipped by every startNewGame, so the opener alternates between rounds: true means the
     * player opens the next game, false that the computer does.
     */
    private boolean mPlayerOneFirst = true;
    /**
     * Copied from the gameType extra at each new game. Taps are acted on only while it is true.
     */
    private boolean mIsSinglePlayer = false;
    private boolean mIsPlayerOneTurn = true;
    /**
     * Set as soon as a result is found, so taps during the delayed highlight and dialog are
     * ignored. startNewGame resets it.
     */
    private boolean mGameOver = false;
    // Every delayed mark, highlight and result goes through this handler, so restart and onDestroy
    // can drop them.
    private final Handler mHandler = new Handler();
    /**
     * Value of the gameType extra; every OpenLevel case puts true.
     */
    boolean mGameType=false;
    /**
     * Indices of the playable cells for the current layout, rebuilt by MakeLevel. Because the list
     * is static, every instance of this class shares it, so a newer board's MakeLevel replaces the
     * list an older instance reads.
     */
    public static ArrayList<Integer> Numberofvisible=new ArrayList<Integer>();

    /**
     * Aliases of the same containers as mBoardviews[0] to [19], bound by findById and read by
     * win_pos. one is index 0 and twenty is index 19.
     */
    View one,two,three,four,five,six,seven,eight,nine,ten,eleven,twelve,thirteen,fourteen,fifteen,sixteen,seventeen,eightteen,nineteen,twenty;
    /**
     * Aliases of mBoardviews[20] to [24], the last row of five.
     */
    View t_one,t_two,t_three,t_four,t_five;

    Sound_Manager mSound_manager;
    ImageButton btnhome,btnrestart;

    TextView txt_goal,player1,player2;
    Typeface tp;
    TextView txt_level;
    /**
     * Copy of PreferenceManager.get_Game() taken at creation. setMove draws marks only when it
     * equals 50, which is the value OpenLevel(5) stores before it opens this screen.
     */
    int game;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_screenfive);
        // Passed to every startNewGame as the single-player flag; screens opened through OpenLevel
        // always carry true.
        mGameType = getIntent().getExtras().getBoolean("gameType");
        mSound_manager = new Sound_Manager(getApplicationContext());
        game = PreferenceManager.get_Game();
        // Binds the win_pos aliases and fills in the player names before the board arrays below
        // are built.
        findById();

        player1 = (TextView)findViewById(R.id.player1);
        player2 = (TextView)findViewById(R.id.player2);

        // Both labels show the stored win totals, not the session counters.
        player1.setText(" : " +PreferenceManager.GetPlayer1win());
        player2.setText(" : " +PreferenceManager.GetPlayer2win());

        // Both arrays are sized from the engine's board size, and the assignments below fill
        // indices 0 to 24.
        mBoardButtons = new ImageView[TicTacToeGame_Five.getBOARD_SIZE()];
        mBoardviews = new RelativeLayout[TicTacToeGame_Five.getBOARD_SIZE()];
        // Filled in rows of five, so index = 5 × row + column. The same index goes to the engine
        // in setMove and to the win lines in win_pos.
        mBoardButtons[0] = (ImageView) findViewById(R.id.top_left1);
        mBoardButtons[1] = (ImageView) findViewById(R.id.top_center1);
        mBoardButtons[2] = (ImageView) findViewById(R.id.top_right1);
        mBoardButtons[3] = (ImageView) findViewById(R.id.top_right2);
        mBoardButtons[4] = (ImageView) findViewById(R.id.top_right22);
        mBoardButtons[5] = (ImageView) findViewById(R.id.mid_left1);
        mBoardButtons[6] = (ImageView) findViewById(R.id.mid_center1);
        mBoardButtons[7] = (ImageView) findViewById(R.id.mid_right1);
        mBoardButtons[8] = (ImageView) findViewById(R.id.mid_right1t2);
        mBoardButtons[9] = (ImageView) findViewById(R.id.mid_right1t3);
        mBoardButtons[10] = (ImageView) findViewById(R.id.bottom_left1);
        mBoardButtons[11] = (ImageView) findViewById(R.id.bottom_center1);
        mBoardButtons[12] = (ImageView) findViewById(R.id.bottom_right1);
        mBoardButtons[13] = (ImageView) findViewById(R.id.bottom_right2);
        mBoardButtons[14] = (ImageView) findViewById(R.id.bottom_right3);
        mBoardButtons[15] = (ImageView) findViewById(R.id.bottom_to_left1);
        mBoardButtons[16] = (ImageView) findViewById(R.id.bottom_to_center1);
        mBoardButtons[17] = (ImageView) findViewById(R.id.bottom_to_right1);
        mBoardButtons[18] = (ImageView) findViewById(R.id.bottom_to_right2);
        mBoardButtons[19] = (ImageView) findViewById(R.id.bottom_to_right3);
        mBoardButtons[20] = (ImageView) findViewById(R.id.bottom_to_left1_);
        mBoardButtons[21] = (ImageView) findViewById(R.id.bottom_to_center1_);
        mBoardButtons[22] = (ImageView) findViewById(R.id.bottom_to_right1_);
        mBoardButtons[23] = (ImageView) findViewById(R.id.bottom_to_right2_);
        mBoardButtons[24] = (ImageView) findViewById(R.id.bottom_to_right3_);



        // Entry i is the container behind image i, so MakeLevel's colour and the image's mark
        // stack on the same cell.
        mBoardviews[0] = (RelativeLayout) findViewById(R.id.top_left);
        mBoardviews[1] = (RelativeLayout) findViewById(R.id.top_center);
        mBoardviews[2] = (RelativeLayout) findViewById(R.id.top_right);
        mBoardviews[3] = (RelativeLayout) findViewById(R.id.top_rightt);
        mBoardviews[4] = (RelativeLayout) findViewById(R.id.top_righttt);
        mBoardviews[5] = (RelativeLayout) findViewById(R.id.mid_left);
        mBoardviews[6] = (RelativeLayout) findViewById(R.id.mid_center);
        mBoardviews[7] = (RelativeLayout) findViewById(R.id.mid_right);
        mBoardviews[8] = (RelativeLayout) findViewById(R.id.mid_rightt);
        mBoardviews[9] = (RelativeLayout) findViewById(R.id.mid_righttt);
        mBoardviews[10] = (RelativeLayout) findViewById(R.id.bottom_left);
        mBoardviews[11] = (RelativeLayout) findViewById(R.id.bottom_center);
        mBoardviews[12] = (RelativeLayout) findViewById(R.id.bottom_right);
        mBoardviews[13] = (RelativeLayout) findViewById(R.id.bottom_rightt);
        mBoardviews[14] = (RelativeLayout) findViewById(R.id.bottom_righttt);
        mBoardviews[15] = (RelativeLayout) findViewById(R.id.bottom_to_left);
        mBoardviews[16] = (RelativeLayout) findViewById(R.id.bottom_to_center);
        mBoardviews[17] = (RelativeLayout) findViewById(R.id.bottom_to_right);
        mBoardviews[18] = (RelativeLayout) findViewById(R.id.bottom_to_rightt);
        mBoardviews[19] = (RelativeLayout) findViewById(R.id.bottom_to_righttt);
        mBoardviews[20] = (RelativeLayout) findViewById(R.id.bottom_to_left_to);
        mBoardviews[21] = (RelativeLayout) findViewById(R.id.bottom_to_center_to);
        mBoardviews[22] = (RelativeLayout) findViewById(R.id.bottom_to_right_to);
        mBoardviews[23] = (RelativeLayout) findViewById(R.id.bottom_to_rightt_to);
        mBoardviews[24] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to);


        // Needs mBoardviews filled. It fills Numberofvisible, which startNewGame reads to decide
        // which cells get listeners.
        MakeLevel();
        // Created after the layout and before the first startNewGame, which clears its board.
        mGame = new TicTacToeGame_Five(getApplicationContext());

        btnhome = (ImageButton) findViewById(R.id.btnhome);
        btnrestart = (ImageButton) findViewById(R.id.btnrestart);

        btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Sound_Manager.Button_click();
                // CLEAR_TOP removes the activities above an existing HomeScreen in the task, this
                // one included. This screen is not finished here otherwise.
                Intent i = new Intent(getApplicationContext(), HomeScreen.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Sound_Manager.Button_click();
                // The last game's delayed marks, highlight and result are dropped, and set_color
                // clears a highlight already drawn.
                mHandler.removeCallbacksAndMessages(null);
                set_color();
                startNewGame(mGameType);

            }
        });
        // First round: mPlayerOneFirst starts as true, so the player opens it.
        startNewGame(mGameType);

        RelativeLayout relmain=(RelativeLayout)findViewById(R.id.relmain);
        // Sets the asset font on every TextView under relmain. Only the typeface changes; text set
        // earlier stays.
        overrideFonts(getApplicationContext(), relmain);

        txt_level=(TextView)findViewById(R.id.lvl_no);
        txt_goal=(TextView)findViewById(R.id.lvl_goal);
        // Level and goal are read as stored in PreferenceManager by the screen that opened this
        // one.
        txt_level.setText("  Level : "+ PreferenceManager.GETLEVEL());
        txt_goal.setText("  Goal : " +PreferenceManager.GETGOAL());
    }

    /**
     * Called by every result dialog. nextInt(Max − Min) + Min is nextInt(2) + 1, so result is 1 or
     * 2, and on 1 the cached interstitial shows, but only if one exists and has finished loading.
     */
    public void ShowAds(){
        int Min=1;
        int Max=3;
        Random r =new Random();
        int result=r.nextInt(Max - Min) + Min;

        if (result==1) {

            AdManager mManager = AdManager.getInstance();

            InterstitialAd ads = mManager.getAd();

            if (ads != null && ads.isLoaded()) {
                ads.show();
            }

        }


        // Runs for both outcomes of the draw, so a new ad is requested after each result.
        LoadInterstailAds();
    }

    /**
     * Asks the shared AdManager to create an ad using the application context.
     */
    public void LoadInterstailAds(){

        AdManager mManager = AdManager.getInstance();
        mManager.createAd(getApplicationContext());
    }



    /**
     * Recurses through the view tree and loads the typeface again for each TextView it finds. An
     * exception, such as a missing asset, is caught in the call that raised it: that view keeps
     * its font and the walk goes on with its siblings.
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
                ((TextView) v).setTypeface(Typeface.createFromAsset(
                        context.getAssets(), "Montserrat-Regular_5.otf"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Resets the engine and the cell listeners for a new round, then decides who opens. Only
     * indices in Numberofvisible get a listener and the border drawable; the other cells stay
     * enabled but are made not clickable. MakeLevel must have run first, since this method reads
     * the list it fills.
     */
    private void startNewGame(boolean game_type) {

        mIsSinglePlayer=game_type;
        mGame.clearBoard();

        for (int i = 0; i < mBoardButtons.length; i++) {
            if (Numberofvisible.contains(i)){

                mBoardButtons[i].setEnabled(true);
                // A new listener bound to index i replaces any listener from the previous round.
                mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));
                mBoardButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.border));
            }else {
                mBoardButtons[i].setEnabled(true);
                mBoardButtons[i].setClickable(false);

            }
        }

        // Worked case: in the first round the flag is true, so it becomes false and the player
        // opens. After a restart the flag is false, so the computer plays getComputerMove at once
        // and the flag returns to true.
        if (mIsSinglePlayer) {

            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                int move = mGame.getComputerMove();
                setMove('0', move);
                mPlayerOneFirst = true;
            }
        } else {
            // Two-player mode only flips the flag. No computer move is made, and the click handler
            // ignores taps unless mIsSinglePlayer is true.
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                mPlayerOneFirst = true;

            }
        }
        // Cleared last, after any opening move by the computer.
        mGameOver = false;
    }


    /**
     * Stores the goal and game value for the target board, starts the screen that Level 3 to 7
     * selects with gameType true, then finishes this one. Any other Level starts nothing but still
     * finishes this screen. Case 5 starts this same class, so a new instance with a rebuilt layout
     * takes over.
     */
    public void OpenLevel(int Level) {
        switch (Level) {
            case 3:
                PreferenceManager.PUTGOAL(3);

                // Unlike the other cases, this intent is built from the application context and
                // carries CLEAR_TOP.
                Intent i_three = new Intent(getApplicationContext(), Activity_Game_Three.class);
                i_three.putExtra("gameType", true);
                i_three.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PreferenceManager.put_Game(30);
                startActivityForResult(i_three, 0);
                break;
            case 4:
                PreferenceManager.PUTGOAL(3);
                Intent i_four = new Intent(this, Activity_Game_Four.class);
                i_four.putExtra("gameType", true);
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.put_Game(40);
                startActivityForResult(i_four, 0);

                break;
            case 5:
                PreferenceManager.PUTGOAL(4);
                Intent i_five = new Intent(this, Activity_Game_Five.class);
                i_five.putExtra("gameType", true);
                // 50 is the value setMove tests, so the new instance draws its marks.
                PreferenceManager.put_Game(50);
                startActivityForResult(i_five, 0);


                break;
            case 6:
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(59);
                Intent i_six = new Intent(this, Activity_Game_Six.class);
                i_six.putExtra("gameType", true);
                PreferenceManager.put_Game(61);
                startActivityForResult(i_six, 0);

                break;
            case 7:
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);
                Intent i = new Intent(this, Activity_Game_Seven.class);
                i.putExtra("gameType", true);
                PreferenceManager.put_Game(71);
                startActivityForResult(i, 0);

                break;

        }
        // The next board replaces this one, so finished screens don't pile up in the back stack.
        finish();
    }

    //*************for show win loss tie**************
    String PackageNameuri=null;

    /**
     * A result of 1 is a tie, 2 a player win and 3 a loss. Any other value shows the dialog
     * without changing its title, sound or counters.
     */
    public void GameWinLoss(int result) {
        // The result dialog cannot be cancelled, so only its play-again, menu and close buttons
        // dismiss it. Its background is black with alpha 100 of 255.
        final Dialog winloss_dialog = new Dialog(Activity_Game_Five.this, R.style.GdxTheme);
        winloss_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable cd = new ColorDrawable(Color.BLACK);
        cd.setAlpha(100);
        winloss_dialog.getWindow().setBackgroundDrawable(cd);
        winloss_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        winloss_dialog.setContentView(R.layout.d_screen_winloss);
        winloss_dialog.setCancelable(false);


        // Promo images are read from a folder under external storage, and Glide loads the chosen
        // path into btnAds below.
        String ExternalStorageDirectoryPath = Environment.getExternalStorageDirectory().toString();
        String targetPath = ExternalStorageDirectoryPath + "/com.quavidor.tictactoe.emoji/";
        TextView game_logo = (TextView) winloss_dialog.findViewById(R.id.txtlogo);
        ImageButton btnview = (ImageButton) winloss_dialog.findViewById(R.id.btnview);
        Button btn_play_again = (Button) winloss_dialog.findViewById(R.id.btnplayagain);
        Button btn_menu = (Button) winloss_dialog.findViewById(R.id.btnmenu);
        ImageButton btclose = (ImageButton) winloss_dialog.findViewById(R.id.btnclose);
        ImageButton btn_gift = (ImageButton) winloss_dialog.findViewById(R.id.btngift);
        TextView score_one = (TextView) winloss_dialog.findViewById(R.id.txtplayerone);
        TextView score_two = (TextView) winloss_dialog.findViewById(R.id.txtplayertwo);
        ImageView btnAds = (ImageView) winloss_dialog.findViewById(R.id.btnAds);

         Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular_5.otf");
        game_logo.setTypeface(custom_font);
        score_one.setTypeface(custom_font);
        score_two.setTypeface(custom_font);
        btn_play_again.setTypeface(custom_font);
        btn_menu.setTypeface(custom_font);

        RelativeLayout inviews=(RelativeLayout)winloss_dialog.findViewById(R.id.inviews);
        RelativeLayout closegoal3=(RelativeLayout)winloss_dialog.findViewById(R.id.closewin_goal3);
        RelativeLayout closegoal4=(RelativeLayout)winloss_dialog.findViewById(R.id.closewin_goal4);
        RelativeLayout closegoal5=(RelativeLayout)winloss_dialog.findViewById(R.id.closewin_goal5);

        RelativeLayout zerogoal3=(RelativeLayout)winloss_dialog.findViewById(R.id.zerowin_goal3);
        RelativeLayout zerogoal4=(RelativeLayout)winloss_dialog.findViewById(R.id.zerowin_goal4);
        RelativeLayout zerogoal5=(RelativeLayout)winloss_dialog.findViewById(R.id.zerowin_goal5);


        // Runs the ad draw and a new ad request each time a result dialog is built.
        ShowAds();

        ImageView tieview = (ImageView)winloss_dialog.findViewById(R.id.tieview);
        int Min=0;
        int Max=3;
        Random r =new Random();
        // nextInt(3) + 0 gives 0, 1 or 2, which chooses the promo image, the label and the store
        // package the dialog uses.
        int val=r.nextInt(Max - Min) + Min;
        String img_ads=null;
       TextView appname=(TextView)winloss_dialog.findViewById(R.id.txtappname);

        if (val==0){
            img_ads=targetPath +"/com.quavidor.steptoforward.blockpuzzle.jpg";
            appname.setText("Block Puzzle");
            PackageNameuri="com.quavidor.steptoforward.blockpuzzle";

        }else  if (val==1){
            img_ads=targetPath +"/photography.blackgallery.android.jpg";
            appname.setText("Gallery");
            PackageNameuri="photography.blackgallery.android";

        }else  if (val==2){
            img_ads=targetPath +"/com.tictactoe.emoji.jpg";
            appname.setText("TicTacToe Emoji");
            PackageNameuri="com.tictactoe.emoji";

        }else  if (val==3){
            img_ads=targetPath +"/com.secretapplock.weather.jpg";
            appname.setText("Live Weather");
            PackageNameuri="com.secretapplock.weather";

        }

        appname.setTypeface(custom_font);



        Glide.with(getApplicationContext()).load(img_ads).into(btnAds);

        ImageView btncalls=(ImageView)winloss_dialog.findViewById(R.id.btncalls);
        btncalls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The field is read at click time, so the click uses the package picked by the
                // most recently built dialog.
                String appPackageName = PackageNameuri;
                try {
                    // Tries the store app's market scheme first and falls back to the web listing
                    // when no activity handles it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        // Same store-opening behaviour as btncalls, for a tap on the promo image.
        btnAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String appPackageName = PackageNameuri;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        if (result == 1) {
            Sound_Manager.Music_Tie();
            game_logo.setText("Tie");
            btn_play_again.setText("Play Again");
            btn_gift.setBackgroundResource(R.drawable.sceptic);

        } else if (result == 2) {
            Sound_Manager.Music_Won();
            // The level rises before the buttons read it, so Next Level routes by the new level.
            // Example: a win at level 9 stores 10, which falls in the 10 to 20 band and reopens
            // this board.
            PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL() + 1);
            game_logo.setText("Congratulation");
            btn_play_again.setText("Next Level");
            btn_gift.setBackgroundResource(R.drawable.zero);
            // Raised after the click handler has already set player1's label, so the labels are
            // refreshed again below.
            PreferenceManager.PutPlayer1win(PreferenceManager.GetPlayer1win() + 1);
        } else if (result == 3) {
            Sound_Manager.Music_Loss();
            game_logo.setText("Game Loss");
            btn_play_again.setText("Retry");
            btn_gift.setBackgroundResource(R.drawable.close);
            // A loss keeps the level, so Retry reopens the board for the current band.
            PreferenceManager.PutPlayer2win(PreferenceManager.GetPlayer2win() + 1);

        }

        score_one.setText("" + PreferenceManager.GetPlayer1win());

        score_two.setText("" + PreferenceManager.GetPlayer2win());
        // The board's labels take the counts just stored.
        player1.setText(" : " + PreferenceManager.GetPlayer1win());
        player2.setText(" : " + PreferenceManager.GetPlayer2win());

        // Goes home without finishing this screen; CLEAR_TOP removes it only if a HomeScreen
        // already sits below it in the task.
        btn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                winloss_dialog.dismiss();

                Intent i = new Intent(getApplicationContext(), HomeScreen.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(i);
            }
        });
        // Routes by the stored level: 1 opens OpenLevel(3), 2 to 9 OpenLevel(4), 10 to 20
        // OpenLevel(5), 21 to 33 OpenLevel(6), and 34 to 140 OpenLevel(7). A level outside these
        // bands opens nothing, and the dialog is already dismissed.
        btn_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Sound_Manager.Button_click();
                winloss_dialog.dismiss();
                 Constant.Level_1();
                 Constant_two.Level_1();
                if (PreferenceManager.GETLEVEL() == 1) {

                    OpenLevel(3);

                } else if (PreferenceManager.GETLEVEL() >= 2 && PreferenceManager.GETLEVEL() <= 9) {

                    OpenLevel(4);

                } else if (PreferenceManager.GETLEVEL() >= 10 && PreferenceManager.GETLEVEL() <= 20) {

                    OpenLevel(5);

                } else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33) {

                    OpenLevel(6);
                } else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140) {
                    System.out.println("=========>>Level===>cross");
                    OpenLevel(7);
                }

            }
        });
        // Routes exactly as play again does, so closing the dialog also moves on to a board.
        btclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Sound_Manager.Button_click();
                winloss_dialog.dismiss();
                 Constant.Level_1();
                 Constant_two.Level_1();
                if (PreferenceManager.GETLEVEL() == 1) {

                    OpenLevel(3);

                } else if (PreferenceManager.GETLEVEL() >= 2 && PreferenceManager.GETLEVEL() <= 9) {

                    OpenLevel(4);

                } else if (PreferenceManager.GETLEVEL() >= 10 && PreferenceManager.GETLEVEL() <= 20) {

                    OpenLevel(5);

                } else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33) {

                    OpenLevel(6);
                } else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140) {
                    System.out.println("=========>>Level===>cross");
                    OpenLevel(7);
                }

            }
        });
        winloss_dialog.show();
    }

    /**
     * Opens the store listing of a fixed package, with the same web fallback the dialog's promo
     * views use.
     */
    public void OpenGalleryApp (){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "photography.blackgallery.android")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "photography.blackgallery.android")));
        }


    }

    /**
     * Repaints the layout through MakeLevel, which resets every cell container and so erases a win
     * highlight. Marks stay, since they are drawn on the images and not the containers.
     */
    public void set_color() {
        MakeLevel();
    }

    /**
     * One instance per playable cell, created by startNewGame with that cell's index.
     */
    private class ButtonClickListener implements View.OnClickListener {
        int location;

        public ButtonClickListener(int location) {
            this.location = location;


        }

        @Override
        public void onClick(View view) {

            // Taps do nothing after a result, on disabled cells that are already marked, or unless
            // single-player mode is on.
            if (!mGameOver) {
                if (mBoardButtons[location].isEnabled()){
                if (mIsSinglePlayer) {

                    // The engine is told about the tapped index before the player's mark is set.
                    mGame.RemoveMapList(location);

                    setMove('X', location);

                   // Checked straight after the player's mark, so a finished game gets no computer
                   // reply.
                   int  winner = mGame.checkForWinner();


                    // 0 means play goes on: the computer answers and the board is checked again,
                    // so winner below covers both moves.
                    if (winner == 0) {

                        int move = mGame.getComputerMove();
                        setMove('0', move);
                      winner = mGame.checkForWinner();
                    }
                    // 1 is shown as a tie, 2 as the player's win and any other non-zero value as a
                    // loss, matching GameWinLoss codes 1, 2 and 3.
                    if (winner != 0) {
                        if (winner == 1) {
                            // A tie gets no highlight. The dialog opens at 1000 ms and the layout
                            // repaint runs at 2500 ms; a restart or onDestroy cancels both.
                            mGameOver = true;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GameWinLoss(1);
                                }
                            }, 1000);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    set_color();
                                }
                            }, 2500);
                        } else if (winner == 2) {
                            // The winner's run is read from PreferenceManager.getWinLine() inside
                            // win_pos, 500 ms from now.
                            win_pos();
                            // The stored five-board count and the score (+20 per win) change here.
                            // The level and the player-one total change later, in GameWinLoss(2).
                            PreferenceManager.putFive(PreferenceManager.getFive() + 1);
                            mPlayerOneCounter = mPlayerOneCounter + 1;
                            // Shows the stored total before GameWinLoss raises it; GameWinLoss
                            // then refreshes the label.
                            player1.setText(" : " +PreferenceManager.GetPlayer1win());
                            mGameOver = true;
                            PreferenceManager.put_score(PreferenceManager.get_score() + 20);


                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GameWinLoss(2);
                                }
                            }, 1000);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    set_color();
                                }
                            }, 2500);


                        } else {
                            // On a loss the line is highlighted at 500 ms, before the dialog at
                            // 1000 ms. GameWinLoss(3) raises the stored player-two total.
                            win_pos();
                            mPlayerTwoCounter = mPlayerTwoCounter + 1;
                            player2.setText(" : " +PreferenceManager.GetPlayer2win());
                            mGameOver = true;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GameWinLoss(3);
                                }
                            }, 1000);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    set_color();
                                }
                            }, 2500);
                        }
                    }
                }
                }
            }
        }
    }

    /**
     * Records the mark in the engine and disables the cell so it can't be tapped again. The image
     * changes only when game is 50: the player's 'X' shows the zero drawable at once, and the
     * computer's '0' shows the close drawable 500 ms later through mHandler, so a restart before
     * then drops that drawing.
     */
    private void setMove(char player, final int location) {
        mGame.setMove(player, location);

        mBoardButtons[location].setEnabled(false);

        if (player == 'X' && game==50){
            Sound_Manager.Music_User();
            // Only playable cells get a drawable; the engine still records the mark for any index.
            if (Numberofvisible.contains(location)) {
                mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.zero));
            }
        }else if (player == '0' && game==50){
            // The computer's mark is drawn after a short delay
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Sound_Manager.Music_Bot();
                    if (Numberofvisible.contains(location))
                        mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.close));

                }
            }, 500);

        }
    }




    /**
     * Binds the 25 aliases to the same ids mBoardviews uses, then sets the player names. It must
     * run before win_pos can fire.
     */
    public void findById() {

        one=findViewById(R.id.top_left);
        two=findViewById(R.id.top_center);
        three=findViewById(R.id.top_right);
        four=findViewById(R.id.top_rightt);
        five=findViewById(R.id.top_righttt);
        six=findViewById(R.id.mid_left);
        seven=findViewById(R.id.mid_center);
        eight= findViewById(R.id.mid_right);
        nine= findViewById(R.id.mid_rightt);
        ten= findViewById(R.id.mid_righttt);
        eleven= findViewById(R.id.bottom_left);
        twelve= findViewById(R.id.bottom_center);
        thirteen=findViewById(R.id.bottom_right);
        fourteen= findViewById(R.id.bottom_rightt);
        fifteen= findViewById(R.id.bottom_righttt);
        sixteen= findViewById(R.id.bottom_to_left);
        seventeen= findViewById(R.id.bottom_to_center);
        eightteen= findViewById(R.id.bottom_to_right);
        nineteen= findViewById(R.id.bottom_to_rightt);
        twenty= findViewById(R.id.bottom_to_righttt);

        t_one= findViewById(R.id.bottom_to_left_to);
        t_two= findViewById(R.id.bottom_to_center_to);
        t_three= findViewById(R.id.bottom_to_right_to);
        t_four= findViewById(R.id.bottom_to_rightt_to);
        t_five= findViewById(R.id.bottom_to_righttt_to);


        SetPlayername();
    }


    /**
     * Rebuilds the cell layout. After Constant.Level_1() runs, entry i of Constant.Level_1 sets
     * container i's look: 1 draws the box border and adds i to Numberofvisible, and 0 fills it
     * green. Any other value leaves the container as it was, and an exception for one index, such
     * as a list shorter than 25, skips only that cell. Example: if only entries 0 and 1 are 1,
     * only cells 0 and 1 get listeners.
     */
    public void MakeLevel(){
        System.out.println("==========>>CallMakeLevel===>");
        Constant.Level_1();
        // Cleared first so a repaint after a restart doesn't keep indices from the previous
        // layout.
        Numberofvisible.clear();
        for (int i=0;i<mBoardviews.length;i++){
            try {
                if (Constant.Level_1.get(i)==1){
                    mBoardviews[i].setBackgroundResource(R.drawable.boxboader);
                    Numberofvisible.add(i);
                }else if (Constant.Level_1.get(i)==0){
                    mBoardviews[i].setBackgroundColor(getResources().getColor(R.color.green));
                }

            }catch (Exception e){

            }
        }

    }




    /**
     * Called from findById, so the names are set before the board arrays are built.
     */
    public void SetPlayername (){

        // Names are read from PreferenceManager each time the screen is created.
        TextView txtplayerone=(TextView)findViewById(R.id.txtply_one);
        TextView txtplayertwo=(TextView)findViewById(R.id.txtply_two);
        txtplayerone.setText(PreferenceManager.Get_Playernameone());
        txtplayertwo.setText(PreferenceManager.Get_Playernametwo());


    }

    // Highlights the winning line whose number is stored in PreferenceManager.getWinLine()
    public void win_pos(){
        Handler handler=mHandler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int getNum = PreferenceManager.getWinLine();
                System.out.println("---------->" + getNum);
                if (getNum == 1) {
                    one.setBackgroundColor(0xffd6b6ab);
                    two.setBackgroundColor(0xffd6b6ab);
                    three.setBackgroundColor(0xffd6b6ab);
                    four.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 2) {
                    two.setBackgroundColor(0xffd6b6ab);
                    three.setBackgroundColor(0xffd6b6ab);
                    four.setBackgroundColor(0xffd6b6ab);
                    five.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 3) {

                    six.setBackgroundColor(0xffd6b6ab);
                    seven.setBackgroundColor(0xffd6b6ab);
                    eight.setBackgroundColor(0xffd6b6ab);
                    nine.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 4) {

                    seven.setBackgroundColor(0xffd6b6ab);
                    eight.setBackgroundColor(0xffd6b6ab);
                    nine.setBackgroundColor(0xffd6b6ab);
                    ten.setBackgroundColor(0xffd6b6ab);
                }
                else if (getNum == 5) {

                    eleven.setBackgroundColor(0xffd6b6ab);
                    twelve.setBackgroundColor(0xffd6b6ab);
                    thirteen.setBackgroundColor(0xffd6b6ab);
                    fourteen.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 6) {

                    twelve.setBackgroundColor(0xffd6b6ab);
                    thirteen.setBackgroundColor(0xffd6b6ab);
                    fourteen.setBackgroundColor(0xffd6b6ab);
                    fifteen.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 7) {

                    sixteen.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    nineteen.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 8) {
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    nineteen.setBackgroundColor(0xffd6b6ab);
                    twenty.setBackgroundColor(0xffd6b6ab);
                }else if (getNum == 9) {

                    t_one.setBackgroundColor(0xffd6b6ab);
                    t_two.setBackgroundColor(0xffd6b6ab);
                    t_three.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 10) {

                    t_two.setBackgroundColor(0xffd6b6ab);
                    t_three.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                    t_five.setBackgroundColor(0xffd6b6ab);
                }else if (getNum == 11) {

                    // Columns: 11 lights indices 0, 5, 10 and 15 in column 0; 12 shifts that run
                    // one row down, to 5, 10, 15 and 20.
                    one.setBackgroundColor(0xffd6b6ab);
                    six.setBackgroundColor(0xffd6b6ab);
                    eleven.setBackgroundColor(0xffd6b6ab);
                    sixteen.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 12)
                {  six.setBackgroundColor(0xffd6b6ab);
                    eleven.setBackgroundColor(0xffd6b6ab);
                    sixteen.setBackgroundColor(0xffd6b6ab);
                    t_one.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 13) {

                    two.setBackgroundColor(0xffd6b6ab);
                    seven.setBackgroundColor(0xffd6b6ab);
                    twelve.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 14) {

                    seven.setBackgroundColor(0xffd6b6ab);
                    twelve.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    t_two.setBackgroundColor(0xffd6b6ab);
                }else if (getNum == 15) {

                    three.setBackgroundColor(0xffd6b6ab);
                    eight.setBackgroundColor(0xffd6b6ab);
                    thirteen.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 16)
                {
                    eight.setBackgroundColor(0xffd6b6ab);
                    thirteen.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    t_three.setBackgroundColor(0xffd6b6ab);
                }else if (getNum == 17) {

                    four.setBackgroundColor(0xffd6b6ab);
                    nine.setBackgroundColor(0xffd6b6ab);
                    fourteen.setBackgroundColor(0xffd6b6ab);
                    nineteen.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 18) {

                    nine.setBackgroundColor(0xffd6b6ab);
                    fourteen.setBackgroundColor(0xffd6b6ab);
                    nineteen.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                }else if (getNum == 19) {

                    five.setBackgroundColor(0xffd6b6ab);
                    ten.setBackgroundColor(0xffd6b6ab);
                    fifteen.setBackgroundColor(0xffd6b6ab);
                    twenty.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 20) {

                    ten.setBackgroundColor(0xffd6b6ab);
                    fifteen.setBackgroundColor(0xffd6b6ab);
                    twenty.setBackgroundColor(0xffd6b6ab);
                    t_five.setBackgroundColor(0xffd6b6ab);
                }else if (getNum == 21) {

                    // Down-right runs: 21 is 5, 11, 17, 23, starting at row 1, column 0; 22 starts
                    // at index 0.
                    six.setBackgroundColor(0xffd6b6ab);
                    twelve.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 22) {

                    one.setBackgroundColor(0xffd6b6ab);
                    seven.setBackgroundColor(0xffd6b6ab);
                    thirteen.setBackgroundColor(0xffd6b6ab);
                    nineteen.setBackgroundColor(0xffd6b6ab);
                }
                else if (getNum == 23) {

                    seven.setBackgroundColor(0xffd6b6ab);
                    thirteen.setBackgroundColor(0xffd6b6ab);
                    nineteen.setBackgroundColor(0xffd6b6ab);
                    t_five.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 24) {

                    two.setBackgroundColor(0xffd6b6ab);
                    eight.setBackgroundColor(0xffd6b6ab);
                    fourteen.setBackgroundColor(0xffd6b6ab);
                    twenty.setBackgroundColor(0xffd6b6ab);
                }
                else if (getNum == 25) {

                    // Down-left runs: 25 is 3, 7, 11, 15, from row 0, column 3 to row 3, column 0.
                    four.setBackgroundColor(0xffd6b6ab);
                    eight.setBackgroundColor(0xffd6b6ab);
                    twelve.setBackgroundColor(0xffd6b6ab);
                    sixteen.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 26) {

                    five.setBackgroundColor(0xffd6b6ab);
                    nine.setBackgroundColor(0xffd6b6ab);
                    thirteen.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);
                }
                else if (getNum == 27) {

                    nine.setBackgroundColor(0xffd6b6ab);
                    thirteen.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    t_one.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 28) {

                    ten.setBackgroundColor(0xffd6b6ab);
                    fourteen.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    t_two.setBackgroundColor(0xffd6b6ab);
                }

            }
        },500);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A result still pending must not open its dialog on a finished screen.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        GameExitview();
    }


    /**
     * The exit dialog is cancelable, so back just closes it. Yes goes to HomeScreen with
     * CLEAR_TOP, and No only dismisses it.
     */
    public void GameExitview() {
        final Dialog exit_dialog = new Dialog(Activity_Game_Five.this, R.style.GdxTheme);
        exit_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable cd = new ColorDrawable(Color.BLACK);
        cd.setAlpha(30);
        exit_dialog.getWindow().setBackgroundDrawable(cd);
        exit_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        exit_dialog.setContentView(R.layout.exitviews);
        exit_dialog.setCancelable(true);

        TextView txtexit_first = (TextView) exit_dialog.findViewById(R.id.txtfirst);
        TextView txtexit_second = (TextView) exit_dialog.findViewById(R.id.txtsecond);
        Button btnno = (Button) exit_dialog.findViewById(R.id.btnno);
        Button btnyes = (Button) exit_dialog.findViewById(R.id.btnyes);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular_5.otf");

        txtexit_first.setTypeface(custom_font);
        txtexit_second.setTypeface(custom_font);
        btnno.setTypeface(custom_font);
        btnyes.setTypeface(custom_font);
        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                exit_dialog.dismiss();
            }
        });
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                exit_dialog.dismiss();
                Intent i = new Intent(getApplicationContext(), HomeScreen.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

            }
        });
        exit_dialog.show();
    }

}
