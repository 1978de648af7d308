/*
 * Plays the 6-by-6 tic-tac-toe board: onCreate binds the 36 cells, MakeLevel reads
 * Constant.Level_1 to choose the playable cells, and startNewGame clears the TicTacToeGame_Six
 * engine and gives each playable cell a ButtonClickListener. A tap places the user's 'X' and, when
 * the engine reports no result, lets the computer answer with '0'. On a result, timers posted to
 * mHandler highlight the winning line, open the result dialog and then restore the board colours.
 * The dialog's buttons read the stored level and call OpenLevel, which writes goal and game values
 * to PreferenceManager and starts the activity for the matching board size. Win counts, level,
 * score and the winning line are kept in PreferenceManager and read back to draw the labels.
 */
package com.quavidor.tictactoe.emoji.Six_Cross_Six;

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
import com.quavidor.tictactoe.emoji.Three_Cross_Three.Activity_Game_Three;
import com.quavidor.tictactoe.emoji.Utils.AdManager;
import com.quavidor.tictactoe.emoji.Utils.Constant;
import com.quavidor.tictactoe.emoji.Utils.Constant_two;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;
import com.quavidor.tictactoe.emoji.Utils.Sound_Manager;

import java.util.ArrayList;
import java.util.Random;

public class Activity_Game_Six extends Activity {

    /**
     * The home button returns to HomeScreen with CLEAR_TOP. The restart button cancels pending
     * timers, restores the layout colours and starts a new game in the same mode.
     */
    ImageButton btnhome, btnrestart;
    /**
     * Show the stored win counts. onCreate and GameWinLoss write each count after a " : " prefix,
     * while the click handler's win and loss branches write the bare count.
     */
    TextView player1, player2;
    /**
     * Raised in the click handler when the user wins; this is separate from the win count stored
     * through PreferenceManager.
     */
    private int mPlayerOneCounter = 0;
    /**
     * Raised in the click handler when the computer wins; this is separate from the count stored
     * through PreferenceManager.
     */
    private int mPlayerTwoCounter = 0;
    /**
     * Flipped on every startNewGame, so who opens alternates. The first game starts with true, the
     * flag turns false and the user moves first; the next game finds false, so the computer opens
     * and the flag turns back to true.
     */
    private boolean mPlayerOneFirst = true;
    /**
     * Set true as soon as a result is found, so later taps are ignored while the timers and the
     * dialog run; only startNewGame clears it.
     */
    private boolean mGameOver;
    // Every delayed mark, highlight and result goes through this handler, so restart and onDestroy
    // can drop them.
    private final Handler mHandler = new Handler();
    /**
     * Copied from startNewGame's argument. The click listener handles a tap only while this is
     * true.
     */
    private boolean mIsSinglePlayer = false;
    private boolean mIsPlayerOneTurn = true;
    /**
     * Taken from the launching intent's "gameType" extra and passed to startNewGame on the first
     * start and on every restart; OpenLevel always puts true.
     */
    boolean mGameType;
    /**
     * Built with the application context in onCreate; the sounds in this class are played through
     * Sound_Manager's static methods.
     */
    Sound_Manager mSound_manager;
    private Button mNewGame;
    Typeface tp;
    int mgame;
    /**
     * Package used by both store-link buttons of the result dialog. It is read when a button is
     * tapped, so it always holds the app chosen by the most recent dialog.
     */
    String PackageNameuri=null;
    /**
     * The same 36 cell containers that fill mBoardviews, in the same row-major order: one to
     * twenty are cells 0 to 19, t_one to t_nine are 20 to 28, thirty is 29, and th_one to th_six
     * are 30 to 35. win_pos paints these to show the winning line.
     */
    View one, two, three, four, five, six, seven, eight, nine, ten, eleven, twelve, thirteen,
            fourteen, fifteen, sixteen, seventeen, eightteen, nineteen, twenty, t_one, t_two, t_three, t_four, t_five, t_six, t_seven, t_eight, t_nine, thirty, th_one, th_two, th_three, th_four, th_five, th_six;
    ImageView zero, close;
    /**
     * One ImageView per cell. The array index is the location passed to mGame and to
     * ButtonClickListener, and setMove draws the marks here.
     */
    private ImageView[] mBoardButtons;
    /**
     * The container view of each cell, at the same index as mBoardButtons; MakeLevel colours it to
     * show whether the cell is playable.
     */
    private RelativeLayout[] mBoardviews;
    /**
     * Game engine that holds the board. It takes the moves, picks the computer's move and reports
     * the result code read by the click listener.
     */
    private TicTacToeGame_Six mGame;
    RelativeLayout zero_four, zero_five;
    /**
     * Labels for the stored level and goal. Both are set once in onCreate.
     */
    TextView txt_level, txt_goal;
    /**
     * Indexes of the playable cells, rebuilt by every MakeLevel call. Because the list is static,
     * every instance of this class shares it, and startNewGame uses it to decide which cells get a
     * click listener.
     */
    public static ArrayList<Integer> Numberofvisible = new ArrayList<Integer>();

    /**
     * The order of setup matters. findById must run before the player labels are used, mBoardviews
     * must be filled before MakeLevel indexes it, and both MakeLevel and the creation of mGame
     * must come before startNewGame, which reads Numberofvisible and clears the engine.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_screensix);

        // getExtras returns null when the intent carries no extras, so this activity needs a
        // launch with the "gameType" extra, as OpenLevel provides.
        mGameType = getIntent().getExtras().getBoolean("gameType");
        mgame = PreferenceManager.get_GameType_six();
        tp = Typeface.createFromAsset(getAssets(),
                "Montserrat-Regular_5.otf");
        mSound_manager = new Sound_Manager(getApplicationContext());

        findById();
        player1 = (TextView) findViewById(R.id.player1);
        player2 = (TextView) findViewById(R.id.player2);
        // The labels start with the counts already stored, so they carry over from earlier rounds
        // and other board sizes.
        player1.setText(" : " + PreferenceManager.GetPlayer1win());
        player2.setText(" : " + PreferenceManager.GetPlayer2win());

        txt_level = (TextView) findViewById(R.id.lvl_no);
        txt_goal = (TextView) findViewById(R.id.lvl_goal);

        // The goal shown here is the value OpenLevel stored through PUTGOAL before it started this
        // screen.
        txt_level.setText(" Level : " + PreferenceManager.GETLEVEL());
        txt_goal.setText(" Goal : " + PreferenceManager.GETGOAL());
        // Both arrays are sized by the engine's board size. The lookups below fill indexes 0 to 35
        // in row-major order, six cells per row.
        mBoardButtons = new ImageView[TicTacToeGame_Six.getBOARD_SIZE()];
        mBoardviews = new RelativeLayout[TicTacToeGame_Six.getBOARD_SIZE()];
        mBoardButtons[0] = (ImageView) findViewById(R.id.top_left1);
        mBoardButtons[1] = (ImageView) findViewById(R.id.top_center1);
        mBoardButtons[2] = (ImageView) findViewById(R.id.top_right1);
        mBoardButtons[3] = (ImageView) findViewById(R.id.top_right2);
        mBoardButtons[4] = (ImageView) findViewById(R.id.top_right22);
        mBoardButtons[5] = (ImageView) findViewById(R.id.top_right222);
        mBoardButtons[6] = (ImageView) findViewById(R.id.mid_left1);
        mBoardButtons[7] = (ImageView) findViewById(R.id.mid_center1);
        mBoardButtons[8] = (ImageView) findViewById(R.id.mid_right1);
        mBoardButtons[9] = (ImageView) findViewById(R.id.mid_right1t2);
        mBoardButtons[10] = (ImageView) findViewById(R.id.mid_right1t3);
        mBoardButtons[11] = (ImageView) findViewById(R.id.mid_right1t33);
        mBoardButtons[12] = (ImageView) findViewById(R.id.bottom_left1);
        mBoardButtons[13] = (ImageView) findViewById(R.id.bottom_center1);
        mBoardButtons[14] = (ImageView) findViewById(R.id.bottom_right1);
        mBoardButtons[15] = (ImageView) findViewById(R.id.bottom_right2);
        mBoardButtons[16] = (ImageView) findViewById(R.id.bottom_right3);
        mBoardButtons[17] = (ImageView) findViewById(R.id.bottom_right33);
        mBoardButtons[18] = (ImageView) findViewById(R.id.bottom_to_left1);
        mBoardButtons[19] = (ImageView) findViewById(R.id.bottom_to_center1);
        mBoardButtons[20] = (ImageView) findViewById(R.id.bottom_to_right1);
        mBoardButtons[21] = (ImageView) findViewById(R.id.bottom_to_right2);
        mBoardButtons[22] = (ImageView) findViewById(R.id.bottom_to_right3);
        mBoardButtons[23] = (ImageView) findViewById(R.id.bottom_to_right33);
        mBoardButtons[24] = (ImageView) findViewById(R.id.bottom_to_left1_);
        mBoardButtons[25] = (ImageView) findViewById(R.id.bottom_to_center1_);
        mBoardButtons[26] = (ImageView) findViewById(R.id.bottom_to_right1_);
        mBoardButtons[27] = (ImageView) findViewById(R.id.bottom_to_right2_);
        mBoardButtons[28] = (ImageView) findViewById(R.id.bottom_to_right3_);
        mBoardButtons[29] = (ImageView) findViewById(R.id.bottom_to_right3_to);
        mBoardButtons[30] = (ImageView) findViewById(R.id.bottom_to_left1_to);
        mBoardButtons[31] = (ImageView) findViewById(R.id.bottom_to_center1_to);
        mBoardButtons[32] = (ImageView) findViewById(R.id.bottom_to_right1_to);
        mBoardButtons[33] = (ImageView) findViewById(R.id.bottom_to_right2_to);
        mBoardButtons[34] = (ImageView) findViewById(R.id.bottom_to_right3_too);
        mBoardButtons[35] = (ImageView) findViewById(R.id.bottom_to_right3_to_);
        // These IDs match the ones findById stores in one to th_six, so mBoardviews[i] and the
        // i-th named field are the same view.
        mBoardviews[0] = (RelativeLayout) findViewById(R.id.top_left);
        mBoardviews[1] = (RelativeLayout) findViewById(R.id.top_center);
        mBoardviews[2] = (RelativeLayout) findViewById(R.id.top_right);
        mBoardviews[3] = (RelativeLayout) findViewById(R.id.top_rightt);
        mBoardviews[4] = (RelativeLayout) findViewById(R.id.top_righttt);
        mBoardviews[5] = (RelativeLayout) findViewById(R.id.top_rightttt);
        mBoardviews[6] = (RelativeLayout) findViewById(R.id.mid_left);
        mBoardviews[7] = (RelativeLayout) findViewById(R.id.mid_center);
        mBoardviews[8] = (RelativeLayout) findViewById(R.id.mid_right);
        mBoardviews[9] = (RelativeLayout) findViewById(R.id.mid_rightt);
        mBoardviews[10] = (RelativeLayout) findViewById(R.id.mid_righttt);
        mBoardviews[11] = (RelativeLayout) findViewById(R.id.mid_rightttt);
        mBoardviews[12] = (RelativeLayout) findViewById(R.id.bottom_left);
        mBoardviews[13] = (RelativeLayout) findViewById(R.id.bottom_center);
        mBoardviews[14] = (RelativeLayout) findViewById(R.id.bottom_right);
        mBoardviews[15] = (RelativeLayout) findViewById(R.id.bottom_rightt);
        mBoardviews[16] = (RelativeLayout) findViewById(R.id.bottom_righttt);
        mBoardviews[17] = (RelativeLayout) findViewById(R.id.bottom_rightttt);
        mBoardviews[18] = (RelativeLayout) findViewById(R.id.bottom_to_left);
        mBoardviews[19] = (RelativeLayout) findViewById(R.id.bottom_to_center);
        mBoardviews[20] = (RelativeLayout) findViewById(R.id.bottom_to_right);
        mBoardviews[21] = (RelativeLayout) findViewById(R.id.bottom_to_rightt);
        mBoardviews[22] = (RelativeLayout) findViewById(R.id.bottom_to_righttt);
        mBoardviews[23] = (RelativeLayout) findViewById(R.id.bottom_to_rightttt);
        mBoardviews[24] = (RelativeLayout) findViewById(R.id.bottom_to_left_to);
        mBoardviews[25] = (RelativeLayout) findViewById(R.id.bottom_to_center_to);
        mBoardviews[26] = (RelativeLayout) findViewById(R.id.bottom_to_right_to);
        mBoardviews[27] = (RelativeLayout) findViewById(R.id.bottom_to_rightt_to);
        mBoardviews[28] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to);
        mBoardviews[29] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to_);
        mBoardviews[30] = (RelativeLayout) findViewById(R.id.bottom_to_left_to_);
        mBoardviews[31] = (RelativeLayout) findViewById(R.id.bottom_to_center_to_);
        mBoardviews[32] = (RelativeLayout) findViewById(R.id.bottom_to_right_to_);
        mBoardviews[33] = (RelativeLayout) findViewById(R.id.bottom_to_rightt_to_);
        mBoardviews[34] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to__);
        mBoardviews[35] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to_to);
        // Runs only after all 36 containers are bound, because it colours them by index.
        MakeLevel();
        // Prints the playable cell indexes to standard output.
        for (int i = 0; i < Numberofvisible.size(); i++) {
            System.out.println("==============>>>>Numberofvisible===>" + String.valueOf(Numberofvisible.get(i)));
        }
        // Created after MakeLevel and before the first startNewGame, which clears this engine.
        mGame = new TicTacToeGame_Six(getApplicationContext());
        btnhome = (ImageButton) findViewById(R.id.btnhome);
        btnrestart = (ImageButton) findViewById(R.id.btnrestart);
        btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                // If HomeScreen is already below this screen in the task, CLEAR_TOP brings it
                // forward and finishes the activities above it, this one included.
                Intent i = new Intent(getApplicationContext(), HomeScreen.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
        //New Game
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
        //Start a new game
        startNewGame(mGameType);
    }

    /**
     * The random draw returns 1 or 2 with equal odds, so about half of the calls try to show the
     * interstitial. Whether or not one is shown, LoadInterstailAds is always called afterwards.
     */
    public void ShowAds() {

        Random rand = new Random();
        int ad_show = rand.nextInt(2) + 1;

        if (ad_show == 1) {
            AdManager adManager = AdManager.getInstance();
            final InterstitialAd mInterstitialAd = adManager.getAd();
            // Nothing is shown unless AdManager holds an ad that has finished loading, so an early
            // call simply skips the ad.
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
        LoadInterstailAds();
    }

    /*-----------------Load Admob Interstitial-----------*/
    public void LoadInterstailAds() {
        AdManager adManager = AdManager.getInstance();
        adManager.createAd(getApplicationContext());
    }


    /**
     * Starts the activity for a board size, writing the goal and game values to preferences first.
     * Goals are 3 for size 3 or 4, 4 for size 5, and 5 for size 6 or 7. Only size 3 sets CLEAR_TOP
     * and only size 4 sets put_Gametype_for(2). Size 6 starts another instance of this activity,
     * and any other size starts nothing. This activity finishes either way.
     */
    public void OpenLevel(int Level) {
        switch (Level) {
            case 3:
                PreferenceManager.PUTGOAL(3);
                Intent intent = new Intent(getApplicationContext(),
                        Activity_Game_Three.class);
                intent.putExtra("gameType", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PreferenceManager.put_Game(30);
                // Every case uses request code 0.
                startActivityForResult(intent, 0);
                break;
            case 4:
                PreferenceManager.PUTGOAL(3);
                Intent intent1 = new Intent(this,
                        Activity_Game_Four.class);
                intent1.putExtra("gameType", true);
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.put_Game(40);
                startActivityForResult(intent1, 0);
                break;
            case 5:
                PreferenceManager.PUTGOAL(4);
                Intent intent2 = new Intent(this,
                        Activity_Game_Five.class);
                intent2.putExtra("gameType", true);
                PreferenceManager.put_Game(50);
                startActivityForResult(intent2, 0);
                break;
            case 6:
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(59);
                // Starts a fresh instance of this same class. Its onCreate runs MakeLevel again,
                // which rebuilds the shared static Numberofvisible list.
                Intent intent3 = new Intent(this, Activity_Game_Six.class);
                intent3.putExtra("gameType", true);
                PreferenceManager.put_Game(61);
                startActivityForResult(intent3, 0);
                break;
            case 7:
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);
                Intent i = new Intent(this,
                        Activity_Game_Seven.class);
                i.putExtra("gameType", true);
                PreferenceManager.put_Game(71);
                startActivityForResult(i, 0);
                break;
        }
        // The next board replaces this one, so finished screens don't pile up in the back stack.
        finish();
    }

    /**
     * Builds the board layout. Constant.Level_1() is called first to fill the Constant.Level_1
     * list, and each cell index is then looked up in it: 1 gives a bordered, playable cell added
     * to Numberofvisible, 0 gives a green, unplayable cell, and any other value leaves the
     * background as it is. For example, a list starting 1, 0, 1 makes cells 0 and 2 playable and
     * paints cell 1 green.
     */
    public void MakeLevel() {
        System.out.println("==========>>CallMakeLevel===>");
        Constant.Level_1();
        // Cleared first so indexes from an earlier layout or game do not stay playable.
        Numberofvisible.clear();
        for (int i = 0; i < mBoardviews.length; i++) {
            // An exception for one index, such as a list shorter than 36 entries or a null entry,
            // is swallowed. That cell keeps its old background and is not added as playable, and
            // the loop goes on to the next index.
            try {

                if (Constant.Level_1.get(i) == 1) {
                    mBoardviews[i].setBackgroundResource(R.drawable.boxboader);
                    Numberofvisible.add(i);
                } else if (Constant.Level_1.get(i) == 0) {
                    mBoardviews[i].setBackgroundColor(getResources().getColor(R.color.green));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Resets the engine and the cell views for a new game in the given mode. The move-handling
     * listeners are attached here rather than in onCreate, so a layout rebuilt by MakeLevel takes
     * effect at the next start.
     */
    private void startNewGame(boolean isSingle) {
        mIsSinglePlayer = isSingle;
        mGame.clearBoard();
        int i, move;
        // Every button is re-enabled, which undoes the setEnabled(false) that setMove applied to
        // the previous game's played cells.
        for (i = 0; i < mBoardButtons.length; i++) {
            if (!Numberofvisible.contains(i)) {
                mBoardButtons[i].setEnabled(true);
                // Cells outside the layout are made not clickable and get no listener here.
                mBoardButtons[i].setClickable(false);
            } else {
                mBoardButtons[i].setEnabled(true);
                // Each playable cell gets a new listener holding its index and has its border
                // drawable put back, which clears the previous game's mark.
                mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));
                mBoardButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.border));
            }
        }

        // In single-player mode the computer opens when the flag is already false. The mark goes
        // through setMove, so it appears 500 ms later, while the engine records the move at once.
        if (mIsSinglePlayer) {
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                move = mGame.getComputerMove();
                setMove('0', move);
                System.out.println("===========>>>Position===>>>" + move);
                mPlayerOneFirst = true;
            }
        } else {
            // In two-player mode only the flag is flipped, and no opening move is made.
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                mPlayerOneFirst = true;
            }
        }
        // Cleared last, so taps are only accepted once the board and any opening move are in
        // place.
        mGameOver = false;
    }

    /**
     * Shows the round's result: 1 for a tie, 2 for a player win and 3 for a loss; any other
     * value shows no result text and changes no counters. A win raises the level and player one's
     * win count, a loss raises player two's count, and a tie changes neither. The dialog cannot be
     * cancelled, so the user has to pick one of its buttons.
     */
    public void GameWinLoss(int result) {

        // Uses the full-screen style with a translucent black background over the board.
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(100);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.d_screen_winloss);
        dialog.setCancelable(false);

        // Base folder on external storage that holds the promoted apps' images; Glide loads the
        // chosen one from here.
        String file = Environment.getExternalStorageDirectory()
                + "/com.quavidor.tictactoe.emoji/";

        final ImageButton btnview = (ImageButton) dialog.findViewById(R.id.btnview);
        Button btnplay = (Button) dialog.findViewById(R.id.btnplayagain);
        Button btnmenu = (Button) dialog.findViewById(R.id.btnmenu);
        ImageButton btnclose = (ImageButton) dialog.findViewById(R.id.btnclose);
        ImageButton btngift = (ImageButton) dialog.findViewById(R.id.btngift);
        TextView txtved = (TextView) dialog.findViewById(R.id.txtlogo);

        TextView txtplayer1 = (TextView) dialog.findViewById(R.id.txtplayerone);
        TextView txtplayer2 = (TextView) dialog.findViewById(R.id.txtplayertwo);
        ImageView btnAds = (ImageView) dialog.findViewById(R.id.btnAds);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/Montserrat-Regular_5.otf");
        txtved.setTypeface(custom_font);
        txtplayer1.setTypeface(custom_font);
        txtplayer2.setTypeface(custom_font);
        btnplay.setTypeface(custom_font);
        btnmenu.setTypeface(custom_font);

        RelativeLayout inviews = (RelativeLayout) dialog.findViewById(R.id.inviews);
        RelativeLayout closewin_goal3 = (RelativeLayout) dialog.findViewById(R.id.closewin_goal3);
        RelativeLayout closewin_goal4 = (RelativeLayout) dialog.findViewById(R.id.closewin_goal4);
        RelativeLayout closewin_goal5 = (RelativeLayout) dialog.findViewById(R.id.closewin_goal5);
        RelativeLayout zerowin_goal3 = (RelativeLayout) dialog.findViewById(R.id.zerowin_goal3);
        RelativeLayout zerowin_goal4 = (RelativeLayout) dialog.findViewById(R.id.zerowin_goal4);
        RelativeLayout zerowin_goal5 = (RelativeLayout) dialog.findViewById(R.id.zerowin_goal5);
        // Every result dialog goes through ShowAds, so there is a chance of an interstitial on
        // each result.
        ShowAds();

        ImageView tieview = (ImageView) dialog.findViewById(R.id.tieview);

        Random rnd = new Random();
        // A random draw selects one of the branches below, and the chosen branch sets the image
        // path, the displayed app name and PackageNameuri together.
        int n = rnd.nextInt(3);
        String path1 = null;
        TextView txtappname = (TextView) dialog.findViewById(R.id.txtappname);
        if (n == 0) {
            path1 = file + "/com.quavidor.steptoforward.blockpuzzle.jpg";
            txtappname.setText("Block Puzzle");
            PackageNameuri = "com.quavidor.steptoforward.blockpuzzle";
        } else if (n == 1) {
            path1 = file + "/photography.blackgallery.android.jpg";
            txtappname.setText("Gallery");
            PackageNameuri="photography.blackgallery.android";
        } else if (n == 2) {
            path1 = file + "/com.tictactoe.emoji.jpg";
            txtappname.setText("TicTacToe Emoji");
            PackageNameuri="com.tictactoe.emoji";
        }else if (n == 3) {
            path1 = file + "/com.secretapplock.weather.jpg";
            txtappname.setText("Live Weather");
            PackageNameuri="com.secretapplock.weather";
        }
        txtappname.setTypeface(custom_font);
        // Loads the chosen image file into btnAds through the application context.
        Glide.with(getApplicationContext())
                .load(path1)
                .into(btnAds);
        ImageView btncalls=(ImageView) dialog.findViewById(R.id.btncalls);
        // Opens the chosen app's store page through the market scheme. If no installed app handles
        // that scheme, ActivityNotFoundException is thrown and the web store address is opened
        // instead.
        btncalls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appPackageName =PackageNameuri;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        // Tapping the promoted image does the same as btncalls and opens the same package.
        btnAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appPackageName =PackageNameuri;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        if (result == 1) {
            Sound_Manager.Music_Tie();
            txtved.setText("Tie");
            btnplay.setText("Play Again");
            btngift.setBackgroundResource(R.drawable.sceptic);
        } else if (result == 2) {
            Sound_Manager.Music_Won();
            // The level goes up here, before either button reads GETLEVEL, so "Next Level" uses
            // the new value. For example, a win at level 33 stores 34, and the ladder below then
            // opens the 7-by-7 board.
            PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL() + 1);
            txtved.setText("Congratulation");
            btnplay.setText("Next Level");
            btngift.setBackgroundResource(R.drawable.zero);
            PreferenceManager.PutPlayer1win(PreferenceManager.GetPlayer1win() + 1);
        } else if (result == 3) {
            Sound_Manager.Music_Loss();
            txtved.setText("Game Loss");
            btnplay.setText("Retry");
            btngift.setBackgroundResource(R.drawable.close);
            PreferenceManager.PutPlayer2win(PreferenceManager.GetPlayer2win() + 1);
        }
        // The dialog shows the counts after this result's increment.
        txtplayer1.setText("" + PreferenceManager.GetPlayer1win());
        txtplayer2.setText("" + PreferenceManager.GetPlayer2win());
        // The board's labels take the counts just stored.
        player1.setText(" : " + PreferenceManager.GetPlayer1win());
        player2.setText(" : " + PreferenceManager.GetPlayer2win());

        // Dismisses the dialog and opens HomeScreen. The round stays over, because mGameOver stays
        // true until startNewGame runs.
        btnmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
                Intent intent2 = new Intent(getApplicationContext(), HomeScreen.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);

            }
        });

        // Picks the board size from the stored level: 1 gives size 3, 2 to 9 size 4, 10 to 20 size
        // 5, 21 to 33 size 6, and 34 to 140 size 7. For example, a retry at level 25 opens a fresh
        // 6-by-6 screen. A level outside 1 to 140 matches no branch, so the dialog just closes and
        // this screen stays with its game over.
        btnplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
                // Both level tables are filled before OpenLevel starts the next screen.
                Constant.Level_1();
                Constant_two.Level_1();
                if (PreferenceManager.GETLEVEL() == 1) {
                    OpenLevel(3);
                } else if (PreferenceManager.GETLEVEL() >= 2
                        && PreferenceManager.GETLEVEL() <= 9) {
                    OpenLevel(4);
                } else if (PreferenceManager.GETLEVEL() >= 10
                        && PreferenceManager.GETLEVEL() <= 20) {
                    OpenLevel(5);
                } else if (PreferenceManager.GETLEVEL() >= 21
                        && PreferenceManager.GETLEVEL() <= 33) {
                    OpenLevel(6);
                } else if (PreferenceManager.GETLEVEL() >= 34
                        && PreferenceManager.GETLEVEL() <= 140) {
                    System.out.println("=========>>Level===>cross");
                    OpenLevel(7);
                }
            }
        });


        // Closing the dialog runs the same level ladder as the play button, so closing also moves
        // on to a board. A change to one ladder has to be copied to the other.
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
                Constant.Level_1();
                Constant_two.Level_1();
                if (PreferenceManager.GETLEVEL() == 1) {
                    OpenLevel(3);
                } else if (PreferenceManager.GETLEVEL() >= 2
                        && PreferenceManager.GETLEVEL() <= 9) {
                    OpenLevel(4);
                } else if (PreferenceManager.GETLEVEL() >= 10
                        && PreferenceManager.GETLEVEL() <= 20) {
                    OpenLevel(5);
                } else if (PreferenceManager.GETLEVEL() >= 21
                        && PreferenceManager.GETLEVEL() <= 33) {
                    OpenLevel(6);
                } else if (PreferenceManager.GETLEVEL() >= 34
                        && PreferenceManager.GETLEVEL() <= 140) {
                    System.out.println("=========>>Level===>cross");
                    OpenLevel(7);
                }
            }
        });


        dialog.show();

    }

    /**
     * Opens the store page for one fixed package, with the same fallback from the market scheme to
     * the web address.
     */
    public void OpenGalleryApp() {

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=photography.blackgallery.android")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=photography.blackgallery.android")));
        }
    }

    /**
     * Records the move in the engine first, then disables the button, so the listener's isEnabled
     * check rejects a second tap on that cell. The user's 'X' is drawn at once with the user
     * sound. Any other mark is drawn 500 ms later through mHandler, so restart and onDestroy can
     * still cancel it.
     */
    private void setMove(char player, final int location) {
        mGame.setMove(player, location);
        mBoardButtons[location].setEnabled(false);

        if (player == 'X') {
            Sound_Manager.Music_User();
            mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.zero));
        } else {
            // Only the drawing is delayed. The engine already holds the computer's move, so a
            // checkForWinner call right after this counts it.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Sound_Manager.Music_Bot();
                    System.out.println("==================>>>CorrectMove=====>true");
                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.close));
                }

            }, 500);
        }
    }

    /**
     * Binds the 36 containers in the same order as mBoardviews for win_pos to paint, then sets the
     * font on every text view under relmain and fills in the player names. onCreate calls this
     * before it looks up the score labels.
     */
    public void findById() {
        one = findViewById(R.id.top_left);
        two = findViewById(R.id.top_center);
        three = findViewById(R.id.top_right);
        four = findViewById(R.id.top_rightt);
        five = findViewById(R.id.top_righttt);
        six = findViewById(R.id.top_rightttt);
        seven = findViewById(R.id.mid_left);
        eight = findViewById(R.id.mid_center);
        nine = findViewById(R.id.mid_right);
        ten = findViewById(R.id.mid_rightt);
        eleven = findViewById(R.id.mid_righttt);
        twelve = findViewById(R.id.mid_rightttt);
        thirteen = findViewById(R.id.bottom_left);
        fourteen = findViewById(R.id.bottom_center);
        fifteen = findViewById(R.id.bottom_right);
        sixteen = findViewById(R.id.bottom_rightt);
        seventeen = findViewById(R.id.bottom_righttt);
        eightteen = findViewById(R.id.bottom_rightttt);
        nineteen = findViewById(R.id.bottom_to_left);
        twenty = findViewById(R.id.bottom_to_center);
        t_one = findViewById(R.id.bottom_to_right);
        t_two = findViewById(R.id.bottom_to_rightt);
        t_three = findViewById(R.id.bottom_to_righttt);
        t_four = findViewById(R.id.bottom_to_rightttt);
        t_five = findViewById(R.id.bottom_to_left_to);
        t_six = findViewById(R.id.bottom_to_center_to);
        t_seven = findViewById(R.id.bottom_to_right_to);
        t_eight = findViewById(R.id.bottom_to_rightt_to);
        t_nine = findViewById(R.id.bottom_to_righttt_to);
        thirty = findViewById(R.id.bottom_to_righttt_to_);
        th_one = findViewById(R.id.bottom_to_left_to_);
        th_two = findViewById(R.id.bottom_to_center_to_);
        th_three = findViewById(R.id.bottom_to_right_to_);
        th_four = findViewById(R.id.bottom_to_rightt_to_);
        th_five = findViewById(R.id.bottom_to_righttt_to__);
        th_six = findViewById(R.id.bottom_to_righttt_to_to);
        RelativeLayout relmain = (RelativeLayout) findViewById(R.id.relmain);
        overrideFonts(getApplicationContext(), relmain);
        SetPlayername();
    }

    /**
     * Walks the view tree depth-first and sets the font on each TextView it reaches, buttons
     * included, since Button extends TextView. Each call has its own try, so an exception for one
     * view is swallowed there and its siblings are still visited.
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
     * Reads both player names from PreferenceManager and puts them on the board labels.
     */
    public void SetPlayername() {
        TextView txtplayerone = (TextView) findViewById(R.id.txtply_one);
        TextView txtplayertwo = (TextView) findViewById(R.id.txtply_two);
        txtplayerone.setText(PreferenceManager.Get_Playernameone());
        txtplayertwo.setText(PreferenceManager.Get_Playernametwo());
    }

    /**
     * Restores the layout colours by running MakeLevel again, which paints over any win_pos
     * highlight. It also calls Constant.Level_1() and rebuilds Numberofvisible, so the next
     * startNewGame follows whatever layout that call produced.
     */
    public void set_color() {
        MakeLevel();
    }

    /**
     * Highlights the five winning cells 500 ms after the call, the same delay used for the
     * computer's mark in setMove. The line index comes from PreferenceManager.getWinLine(), and the
     * cell fields are row-major. Values 1 to 12 are two five-cell windows per row; for example, 1
     * is cells 0 to 4 and 2 is cells 1 to 5. Values 13 to 24 are two windows per column; for
     * example, 13 is cells 0, 6, 12, 18, 24 and 14 is cells 6 to 30. Values 25 to 32 are
     * diagonals; for example, 26 is cells 0, 7, 14, 21, 28 and 29 is cells 4, 9, 14, 19, 24. Any
     * other value highlights nothing.
     */
    public void win_pos() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The line index is read when the runnable runs, 500 ms after win_pos is called,
                // so the stored value must still describe this game at that point.
                int getNum = PreferenceManager.getWinLine();
                System.out.println("---------->" + getNum);
                // The row windows follow a pattern: row r gives 2r+1 for columns 0 to 4 and 2r+2
                // for columns 1 to 5. For example, 7 is row 3, cells 18 to 22.
                if (getNum == 1) {
                    one.setBackgroundColor(0xFFD6B6AB);
                    two.setBackgroundColor(0xFFD6B6AB);
                    three.setBackgroundColor(0xFFD6B6AB);
                    four.setBackgroundColor(0xFFD6B6AB);
                    five.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 2) {
                    two.setBackgroundColor(0xFFD6B6AB);
                    three.setBackgroundColor(0xFFD6B6AB);
                    four.setBackgroundColor(0xFFD6B6AB);
                    five.setBackgroundColor(0xFFD6B6AB);
                    six.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 3) {
                    seven.setBackgroundColor(0xFFD6B6AB);
                    eight.setBackgroundColor(0xFFD6B6AB);
                    nine.setBackgroundColor(0xFFD6B6AB);
                    ten.setBackgroundColor(0xFFD6B6AB);
                    eleven.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 4) {
                    eight.setBackgroundColor(0xFFD6B6AB);
                    nine.setBackgroundColor(0xFFD6B6AB);
                    ten.setBackgroundColor(0xFFD6B6AB);
                    eleven.setBackgroundColor(0xFFD6B6AB);
                    twelve.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 5) {
                    thirteen.setBackgroundColor(0xFFD6B6AB);
                    fourteen.setBackgroundColor(0xFFD6B6AB);
                    fifteen.setBackgroundColor(0xFFD6B6AB);
                    sixteen.setBackgroundColor(0xFFD6B6AB);
                    seventeen.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 6) {
                    fourteen.setBackgroundColor(0xFFD6B6AB);
                    fifteen.setBackgroundColor(0xFFD6B6AB);
                    sixteen.setBackgroundColor(0xFFD6B6AB);
                    seventeen.setBackgroundColor(0xFFD6B6AB);
                    eightteen.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 7) {
                    nineteen.setBackgroundColor(0xFFD6B6AB);
                    twenty.setBackgroundColor(0xFFD6B6AB);
                    t_one.setBackgroundColor(0xFFD6B6AB);
                    t_two.setBackgroundColor(0xFFD6B6AB);
                    t_three.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 8) {
                    twenty.setBackgroundColor(0xFFD6B6AB);
                    t_one.setBackgroundColor(0xFFD6B6AB);
                    t_two.setBackgroundColor(0xFFD6B6AB);
                    t_three.setBackgroundColor(0xFFD6B6AB);
                    t_four.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 9) {
                    t_five.setBackgroundColor(0xFFD6B6AB);
                    t_six.setBackgroundColor(0xFFD6B6AB);
                    t_seven.setBackgroundColor(0xFFD6B6AB);
                    t_eight.setBackgroundColor(0xFFD6B6AB);
                    t_nine.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 10) {
                    t_six.setBackgroundColor(0xFFD6B6AB);
                    t_seven.setBackgroundColor(0xFFD6B6AB);
                    t_eight.setBackgroundColor(0xFFD6B6AB);
                    t_nine.setBackgroundColor(0xFFD6B6AB);
                    thirty.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 11) {
                    th_one.setBackgroundColor(0xFFD6B6AB);
                    th_two.setBackgroundColor(0xFFD6B6AB);
                    th_three.setBackgroundColor(0xFFD6B6AB);
                    th_four.setBackgroundColor(0xFFD6B6AB);
                    th_five.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 12) {
                    th_two.setBackgroundColor(0xFFD6B6AB);
                    th_three.setBackgroundColor(0xFFD6B6AB);
                    th_four.setBackgroundColor(0xFFD6B6AB);
                    th_five.setBackgroundColor(0xFFD6B6AB);
                    th_six.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 13) {
                    one.setBackgroundColor(0xFFD6B6AB);
                    seven.setBackgroundColor(0xFFD6B6AB);
                    thirteen.setBackgroundColor(0xFFD6B6AB);
                    nineteen.setBackgroundColor(0xFFD6B6AB);
                    t_five.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 14) {
                    seven.setBackgroundColor(0xFFD6B6AB);
                    thirteen.setBackgroundColor(0xFFD6B6AB);
                    nineteen.setBackgroundColor(0xFFD6B6AB);
                    t_five.setBackgroundColor(0xFFD6B6AB);
                    th_one.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 15) {
                    two.setBackgroundColor(0xFFD6B6AB);
                    eight.setBackgroundColor(0xFFD6B6AB);
                    fourteen.setBackgroundColor(0xFFD6B6AB);
                    twenty.setBackgroundColor(0xFFD6B6AB);
                    t_six.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 16) {
                    eight.setBackgroundColor(0xFFD6B6AB);
                    fourteen.setBackgroundColor(0xFFD6B6AB);
                    twenty.setBackgroundColor(0xFFD6B6AB);
                    t_six.setBackgroundColor(0xFFD6B6AB);
                    th_two.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 17) {
                    three.setBackgroundColor(0xFFD6B6AB);
                    nine.setBackgroundColor(0xFFD6B6AB);
                    fifteen.setBackgroundColor(0xFFD6B6AB);
                    t_one.setBackgroundColor(0xFFD6B6AB);
                    t_seven.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 18) {
                    nine.setBackgroundColor(0xFFD6B6AB);
                    fifteen.setBackgroundColor(0xFFD6B6AB);
                    t_one.setBackgroundColor(0xFFD6B6AB);
                    t_seven.setBackgroundColor(0xFFD6B6AB);
                    th_three.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 19) {
                    four.setBackgroundColor(0xFFD6B6AB);
                    ten.setBackgroundColor(0xFFD6B6AB);
                    sixteen.setBackgroundColor(0xFFD6B6AB);
                    t_two.setBackgroundColor(0xFFD6B6AB);
                    t_eight.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 20) {
                    ten.setBackgroundColor(0xFFD6B6AB);
                    sixteen.setBackgroundColor(0xFFD6B6AB);
                    t_two.setBackgroundColor(0xFFD6B6AB);
                    t_eight.setBackgroundColor(0xFFD6B6AB);
                    th_four.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 21) {
                    five.setBackgroundColor(0xFFD6B6AB);
                    eleven.setBackgroundColor(0xFFD6B6AB);
                    seventeen.setBackgroundColor(0xFFD6B6AB);
                    t_three.setBackgroundColor(0xFFD6B6AB);
                    t_nine.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 22) {
                    eleven.setBackgroundColor(0xFFD6B6AB);
                    seventeen.setBackgroundColor(0xFFD6B6AB);
                    t_three.setBackgroundColor(0xFFD6B6AB);
                    t_nine.setBackgroundColor(0xFFD6B6AB);
                    th_five.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 23) {
                    six.setBackgroundColor(0xFFD6B6AB);
                    twelve.setBackgroundColor(0xFFD6B6AB);
                    eightteen.setBackgroundColor(0xFFD6B6AB);
                    t_four.setBackgroundColor(0xFFD6B6AB);
                    thirty.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 24) {
                    twelve.setBackgroundColor(0xFFD6B6AB);
                    eightteen.setBackgroundColor(0xFFD6B6AB);
                    t_four.setBackgroundColor(0xFFD6B6AB);
                    thirty.setBackgroundColor(0xFFD6B6AB);
                    th_six.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 25) {
                    seven.setBackgroundColor(0xFFD6B6AB);
                    fourteen.setBackgroundColor(0xFFD6B6AB);
                    t_one.setBackgroundColor(0xFFD6B6AB);
                    t_eight.setBackgroundColor(0xFFD6B6AB);
                    th_five.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 26) {
                    one.setBackgroundColor(0xFFD6B6AB);
                    eight.setBackgroundColor(0xFFD6B6AB);
                    fifteen.setBackgroundColor(0xFFD6B6AB);
                    t_two.setBackgroundColor(0xFFD6B6AB);
                    t_nine.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 27) {
                    eight.setBackgroundColor(0xFFD6B6AB);
                    fifteen.setBackgroundColor(0xFFD6B6AB);
                    t_two.setBackgroundColor(0xFFD6B6AB);
                    t_nine.setBackgroundColor(0xFFD6B6AB);
                    th_six.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 28) {
                    two.setBackgroundColor(0xFFD6B6AB);
                    nine.setBackgroundColor(0xFFD6B6AB);
                    sixteen.setBackgroundColor(0xFFD6B6AB);
                    t_three.setBackgroundColor(0xFFD6B6AB);
                    thirty.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 29) {
                    five.setBackgroundColor(0xFFD6B6AB);
                    ten.setBackgroundColor(0xFFD6B6AB);
                    fifteen.setBackgroundColor(0xFFD6B6AB);
                    twenty.setBackgroundColor(0xFFD6B6AB);
                    t_five.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 30) {
                    six.setBackgroundColor(0xFFD6B6AB);
                    eleven.setBackgroundColor(0xFFD6B6AB);
                    sixteen.setBackgroundColor(0xFFD6B6AB);
                    t_one.setBackgroundColor(0xFFD6B6AB);
                    t_six.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 31) {
                    eleven.setBackgroundColor(0xFFD6B6AB);
                    sixteen.setBackgroundColor(0xFFD6B6AB);
                    t_one.setBackgroundColor(0xFFD6B6AB);
                    t_six.setBackgroundColor(0xFFD6B6AB);
                    th_one.setBackgroundColor(0xFFD6B6AB);
                } else if (getNum == 32) {
                    twelve.setBackgroundColor(0xFFD6B6AB);
                    seventeen.setBackgroundColor(0xFFD6B6AB);
                    t_two.setBackgroundColor(0xFFD6B6AB);
                    t_seven.setBackgroundColor(0xFFD6B6AB);
                    th_two.setBackgroundColor(0xFFD6B6AB);
                }
            }
        }, 500);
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

    /**
     * super is not called, so Back never closes the board directly; the exit dialog decides.
     */
    @Override
    public void onBackPressed() {
        GameExitview();
    }

    /**
     * Asks whether to leave the game. "No" only dismisses the dialog, so the board, the game state
     * and any pending timers are left as they were. "Yes" opens HomeScreen with CLEAR_TOP. The
     * dialog can be cancelled, so Back or a tap outside also just dismisses it.
     */
    public void GameExitview() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(30);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.exitviews);
        dialog.setCancelable(true);

        TextView txt_first = (TextView) dialog.findViewById(R.id.txtfirst);
        TextView txt_second = (TextView) dialog.findViewById(R.id.txtsecond);
        Button btnno = (Button) dialog.findViewById(R.id.btnno);

        Button btnyes = (Button) dialog.findViewById(R.id.btnyes);

        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "fonts/Montserrat-Regular_5.otf");
        txt_first.setTypeface(custom_font);
        txt_second.setTypeface(custom_font);
        btnno.setTypeface(custom_font);
        btnyes.setTypeface(custom_font);
        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
            }
        });
        btnyes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
                Intent intent2 = new Intent(getApplicationContext(), HomeScreen.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
            }
        });


        dialog.show();
    }

    // Listen for touches on the board
    private class ButtonClickListener implements View.OnClickListener {
        int location;

        public ButtonClickListener(int location) {
            this.location = location;
        }

        @Override
        public void onClick(View view) {
            // A tap is handled only while the game is not over and the cell has not been played,
            // since setMove disables played cells. Taps are processed only in single-player mode.
            if (!mGameOver && mBoardButtons[location].isEnabled()) {
                if (mIsSinglePlayer) {
                    // The engine is told about the tapped cell through RemoveMapList before the
                    // move is recorded.
                    mGame.RemoveMapList(location);
                    setMove('X', location);
                    // The result is checked after the user's move, and the computer moves only
                    // when that check returns 0. The result is then checked again, so one tap can
                    // produce both the computer's reply and a result.
                    int winner = mGame.checkForWinner();
                    if (winner == 0) {
                        int move = mGame.getComputerMove();
                        setMove('0', move);
                        winner = mGame.checkForWinner();
                    }
                    // A code of 0 means no result, and the game waits for the next tap.
                    if (winner == 0) {
                    } else {
                        // The engine's codes are used as follows: 1 is a tie, 2 is the user's win
                        // and any other non-zero code is the computer's win. In every case the
                        // dialog opens after 1000 ms and set_color restores the layout after 2500
                        // ms, when the dialog is already showing. A tie calls no win_pos, so no
                        // line is highlighted.
                        if (winner == 1) {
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
                            // The winning line is painted after 500 ms, so it shows before the
                            // dialog opens at 1000 ms.
                            win_pos();
                            // A user win raises the six-board counter through putSix1 and the
                            // stored score by 20. The level and the win count go up later, in
                            // GameWinLoss(2).
                            PreferenceManager.putSix1(PreferenceManager.getSix1() + 1);
                            mPlayerOneCounter++;
                            // The label gets the stored count before GameWinLoss increments it.
                            // For example, with 4 stored it shows "4" now and " : 5" once the
                            // dialog opens.
                            player1.setText("" + PreferenceManager.GetPlayer1win());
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
                            win_pos();
                            mPlayerTwoCounter++;
                            // As with a win, the label shows the stored count before
                            // GameWinLoss(3) increments it and rewrites the label with the " : "
                            // prefix.
                            player2.setText("" + PreferenceManager.GetPlayer2win());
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
