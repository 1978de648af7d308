/*
 * Runs a seven-by-seven board game in which the player's taps are answered by computer moves from
 * a board model, and a layout list marks which of the 49 cells are playable. onCreate binds the
 * cells into two index-aligned arrays, MakeLevel collects the playable cells into the shared
 * static Numberofvisible, and startNewGame clears the model and attaches a listener to each
 * playable cell. Each tap goes through ButtonClickListener and setMove into the model. A decided
 * game posts, on mHandler, a highlight of the winning line, a result dialog and a board reset. The
 * dialog updates the win counts and the level in PreferenceManager, and OpenLevel uses that level
 * to start the next board screen and finish this one.
 */
package com.quavidor.tictactoe.emoji.Seven_Cross_Seven;

import android.app.Activity;
import android.app.Dialog;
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
import com.quavidor.tictactoe.emoji.Six_Cross_Six.Activity_Game_Six;
import com.quavidor.tictactoe.emoji.Three_Cross_Three.Activity_Game_Three;
import com.quavidor.tictactoe.emoji.Utils.AdManager;
import com.quavidor.tictactoe.emoji.Utils.Constant;
import com.quavidor.tictactoe.emoji.Utils.Constant_two;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;
import com.quavidor.tictactoe.emoji.Utils.Sound_Manager;

import java.util.ArrayList;
import java.util.Random;

public class Activity_Game_Seven extends Activity {
    ImageButton btnhome, btnrestart;
    TextView player1, player2;
    /**
     * Read from the "gameType" extra and passed to startNewGame on every start and restart. True
     * selects single-player mode, in which the computer answers each tap.
     */
    boolean mGameType;
    Sound_Manager mSound_manager;
    ImageView zeroo;
    RelativeLayout zero_five, zero_four;
    ImageView close;
    /**
     * Each cell's container, whose background shows whether the cell is playable. Index i here and
     * index i in mBoardButtons are the same cell.
     */
    private RelativeLayout[] mBoardviews;
    /**
     * Each cell's tappable image. setMove draws marks on it and disables it, so a cell cannot be
     * taken twice.
     */
    private ImageView[] mBoardButtons;
    private Button mNewGame;
    /**
     * The board model: setMove records marks, getComputerMove picks the computer's cell,
     * checkForWinner reports the outcome and clearBoard empties the board between games.
     */
    private TicTacToeGame_Seven mGame;
    private int mPlayerOneCounter = 0;
    private int mPlayerTwoCounter = 0;
    /**
     * Flipped on every startNewGame, so the first mover alternates between games on this screen.
     * True lets the player open; false makes the computer place its mark first.
     */
    private boolean mPlayerOneFirst = true;
    private boolean mIsSinglePlayer = false;
    private boolean mIsPlayerOneTurn = true;
    /**
     * Set once a result is decided, so taps are ignored while the delayed highlight and dialog
     * play out. startNewGame clears it.
     */
    private boolean mGameOver = false;
    // Every delayed mark, highlight and result goes through this handler, so restart and onDestroy
    // can drop them.
    private final Handler mHandler = new Handler();
    Typeface tp;
    /**
     * Package name of the app promoted in the latest result dialog. The dialog's click listeners
     * read this field when tapped, not when the dialog was built.
     */
    String PackageNameuri = null;
    /**
     * Static, so every instance of this screen shares it. MakeLevel clears it and refills it with
     * the indices of playable cells, and startNewGame attaches listeners only to the cells it
     * contains.
     */
    public static ArrayList<Integer> Numberofvisible = new ArrayList<Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_screenseven);


        // getExtras returns null when the launching intent carries no extras, so this screen must
        // be started with at least one extra. A missing "gameType" key reads as false.
        mGameType = getIntent().getExtras().getBoolean("gameType");

        tp = Typeface.createFromAsset(getAssets(), "Montserrat-Regular_5.otf");
        mSound_manager = new Sound_Manager(getApplicationContext());

        // Must run before the label updates below and before MakeLevel. It looks up the 49 cell
        // views that win_pos colours and fills the level and goal labels.
        findviewById();

        player1 = (TextView) findViewById(R.id.player1);
        player2 = (TextView) findViewById(R.id.player2);

        // Shows the stored win counts at once. GameWinLoss rewrites them in the same " : n" form
        // after each result.
        player1.setText(" : " + PreferenceManager.GetPlayer1win());
        player2.setText(" : " + PreferenceManager.GetPlayer2win());


        // Indices 0 to 48 are filled below, so the model's board size must be at least 49 or those
        // assignments throw.
        mBoardButtons = new ImageView[TicTacToeGame_Seven.getBOARD_SIZE()];
        mBoardviews = new RelativeLayout[TicTacToeGame_Seven.getBOARD_SIZE()];


        // Cells are filled seven per row, top row first, so index = row * 7 + column. win_pos
        // reads its lines in the same order; for example, index 15 is row 2, column 1.
        mBoardButtons[0] = (ImageView) findViewById(R.id.top_left1);
        mBoardButtons[1] = (ImageView) findViewById(R.id.top_center1);
        mBoardButtons[2] = (ImageView) findViewById(R.id.top_right1);
        mBoardButtons[3] = (ImageView) findViewById(R.id.top_right2);
        mBoardButtons[4] = (ImageView) findViewById(R.id.top_right22);
        mBoardButtons[5] = (ImageView) findViewById(R.id.top_right222);
        mBoardButtons[6] = (ImageView) findViewById(R.id.top_right2222);


        mBoardButtons[7] = (ImageView) findViewById(R.id.mid_left1);
        mBoardButtons[8] = (ImageView) findViewById(R.id.mid_center1);
        mBoardButtons[9] = (ImageView) findViewById(R.id.mid_right1);
        mBoardButtons[10] = (ImageView) findViewById(R.id.mid_right1t2);
        mBoardButtons[11] = (ImageView) findViewById(R.id.mid_right1t3);
        mBoardButtons[12] = (ImageView) findViewById(R.id.mid_right1t33);
        mBoardButtons[13] = (ImageView) findViewById(R.id.mid_right1t333);


        mBoardButtons[14] = (ImageView) findViewById(R.id.bottom_left1);
        mBoardButtons[15] = (ImageView) findViewById(R.id.bottom_center1);
        mBoardButtons[16] = (ImageView) findViewById(R.id.bottom_right1);
        mBoardButtons[17] = (ImageView) findViewById(R.id.bottom_right2);
        mBoardButtons[18] = (ImageView) findViewById(R.id.bottom_right3);
        mBoardButtons[19] = (ImageView) findViewById(R.id.bottom_right33);
        mBoardButtons[20] = (ImageView) findViewById(R.id.bottom_right333);


        mBoardButtons[21] = (ImageView) findViewById(R.id.bottom_to_left1);
        mBoardButtons[22] = (ImageView) findViewById(R.id.bottom_to_center1);
        mBoardButtons[23] = (ImageView) findViewById(R.id.bottom_to_right1);
        mBoardButtons[24] = (ImageView) findViewById(R.id.bottom_to_right2);
        mBoardButtons[25] = (ImageView) findViewById(R.id.bottom_to_right3);
        mBoardButtons[26] = (ImageView) findViewById(R.id.bottom_to_right33);
        mBoardButtons[27] = (ImageView) findViewById(R.id.bottom_to_right333);


        mBoardButtons[28] = (ImageView) findViewById(R.id.bottom_to_left1_);
        mBoardButtons[29] = (ImageView) findViewById(R.id.bottom_to_center1_);
        mBoardButtons[30] = (ImageView) findViewById(R.id.bottom_to_right1_);
        mBoardButtons[31] = (ImageView) findViewById(R.id.bottom_to_right2_);
        mBoardButtons[32] = (ImageView) findViewById(R.id.bottom_to_right3_);
        mBoardButtons[33] = (ImageView) findViewById(R.id.bottom_to_right3_to);
        mBoardButtons[34] = (ImageView) findViewById(R.id.bottom_to_right3_too_);


        mBoardButtons[35] = (ImageView) findViewById(R.id.bottom_to_left1_to);
        mBoardButtons[36] = (ImageView) findViewById(R.id.bottom_to_center1_to);
        mBoardButtons[37] = (ImageView) findViewById(R.id.bottom_to_right1_to);
        mBoardButtons[38] = (ImageView) findViewById(R.id.bottom_to_right2_to);
        mBoardButtons[39] = (ImageView) findViewById(R.id.bottom_to_right3_too);
        mBoardButtons[40] = (ImageView) findViewById(R.id.bottom_to_right3_to_);
        mBoardButtons[41] = (ImageView) findViewById(R.id.bottom_to_right3_to_to);


        mBoardButtons[42] = (ImageView) findViewById(R.id.bottom_to_left1_to_);
        mBoardButtons[43] = (ImageView) findViewById(R.id.bottom_to_center1_to_);
        mBoardButtons[44] = (ImageView) findViewById(R.id.bottom_to_right1_to_);
        mBoardButtons[45] = (ImageView) findViewById(R.id.bottom_to_right2_to_);
        mBoardButtons[46] = (ImageView) findViewById(R.id.bottom_to_right3_too_to);
        mBoardButtons[47] = (ImageView) findViewById(R.id.bottom_to_right3_to__);
        mBoardButtons[48] = (ImageView) findViewById(R.id.bottom_to_right3_to_to_);


        // Uses the same indices as mBoardButtons: mBoardviews[i] is the container around
        // mBoardButtons[i]. MakeLevel colours it to mark the cell playable or not.
        mBoardviews[0] = (RelativeLayout) findViewById(R.id.top_left);
        mBoardviews[1] = (RelativeLayout) findViewById(R.id.top_center);
        mBoardviews[2] = (RelativeLayout) findViewById(R.id.top_right);
        mBoardviews[3] = (RelativeLayout) findViewById(R.id.top_rightt);
        mBoardviews[4] = (RelativeLayout) findViewById(R.id.top_righttt);
        mBoardviews[5] = (RelativeLayout) findViewById(R.id.top_rightttt);
        mBoardviews[6] = (RelativeLayout) findViewById(R.id.top_righttttt);


        mBoardviews[7] = (RelativeLayout) findViewById(R.id.mid_left);
        mBoardviews[8] = (RelativeLayout) findViewById(R.id.mid_center);
        mBoardviews[9] = (RelativeLayout) findViewById(R.id.mid_right);
        mBoardviews[10] = (RelativeLayout) findViewById(R.id.mid_rightt);
        mBoardviews[11] = (RelativeLayout) findViewById(R.id.mid_righttt);
        mBoardviews[12] = (RelativeLayout) findViewById(R.id.mid_rightttt);
        mBoardviews[13] = (RelativeLayout) findViewById(R.id.mid_righttttt);


        mBoardviews[14] = (RelativeLayout) findViewById(R.id.bottom_left);
        mBoardviews[15] = (RelativeLayout) findViewById(R.id.bottom_center);
        mBoardviews[16] = (RelativeLayout) findViewById(R.id.bottom_right);
        mBoardviews[17] = (RelativeLayout) findViewById(R.id.bottom_rightt);
        mBoardviews[18] = (RelativeLayout) findViewById(R.id.bottom_righttt);
        mBoardviews[19] = (RelativeLayout) findViewById(R.id.bottom_rightttt);
        mBoardviews[20] = (RelativeLayout) findViewById(R.id.bottom_righttttt);


        mBoardviews[21] = (RelativeLayout) findViewById(R.id.bottom_to_left);
        mBoardviews[22] = (RelativeLayout) findViewById(R.id.bottom_to_center);
        mBoardviews[23] = (RelativeLayout) findViewById(R.id.bottom_to_right);
        mBoardviews[24] = (RelativeLayout) findViewById(R.id.bottom_to_rightt);
        mBoardviews[25] = (RelativeLayout) findViewById(R.id.bottom_to_righttt);
        mBoardviews[26] = (RelativeLayout) findViewById(R.id.bottom_to_rightttt);
        mBoardviews[27] = (RelativeLayout) findViewById(R.id.bottom_to_righttttt);


        mBoardviews[28] = (RelativeLayout) findViewById(R.id.bottom_to_left_to);
        mBoardviews[29] = (RelativeLayout) findViewById(R.id.bottom_to_center_to);
        mBoardviews[30] = (RelativeLayout) findViewById(R.id.bottom_to_right_to);
        mBoardviews[31] = (RelativeLayout) findViewById(R.id.bottom_to_rightt_to);
        mBoardviews[32] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to);
        mBoardviews[33] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to_);
        mBoardviews[34] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to_too);


        mBoardviews[35] = (RelativeLayout) findViewById(R.id.bottom_to_left_to_);
        mBoardviews[36] = (RelativeLayout) findViewById(R.id.bottom_to_center_to_);
        mBoardviews[37] = (RelativeLayout) findViewById(R.id.bottom_to_right_to_);
        mBoardviews[38] = (RelativeLayout) findViewById(R.id.bottom_to_rightt_to_);
        mBoardviews[39] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to__);
        mBoardviews[40] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to_to);
        mBoardviews[41] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to_to_);


        mBoardviews[42] = (RelativeLayout) findViewById(R.id.bottom_to_left_to_to);
        mBoardviews[43] = (RelativeLayout) findViewById(R.id.bottom_to_center_to_to);
        mBoardviews[44] = (RelativeLayout) findViewById(R.id.bottom_to_right_to_to);
        mBoardviews[45] = (RelativeLayout) findViewById(R.id.bottom_to_rightt_to_to);
        mBoardviews[46] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to__to);
        mBoardviews[47] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to_to__);
        mBoardviews[48] = (RelativeLayout) findViewById(R.id.bottom_to_righttt_to_to_to);


        // Needs mBoardviews filled first. It must also run before startNewGame, which reads
        // Numberofvisible to decide which cells get listeners.
        MakeLevel();

        // Initialize game
        mGame = new TicTacToeGame_Seven(getApplicationContext());

        btnhome = (ImageButton) findViewById(R.id.btnhome);
        btnrestart = (ImageButton) findViewById(R.id.btnrestart);

        // Returns to the home screen. If a HomeScreen already sits in the task,
        // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above it, this one included, so no
        // second home screen is stacked on top.
        btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Sound_Manager.Button_click();
                Intent i = new Intent(getApplicationContext(), HomeScreen.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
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


        // First game. mPlayerOneFirst starts true, so the player makes the opening move.
        startNewGame(mGameType);

    }

    // Marks the cells that belong to the current level layout and collects their indices.
    public void MakeLevel() {
        System.out.println("==========>>CallMakeLevel===>");
        // Invoked before the loop below reads the Constant_two.Level_1 list, so that list is set
        // up for this board.
        Constant_two.Level_1();
        // Cleared first so indices from an earlier call cannot stay marked playable.
        Numberofvisible.clear();
        for (int i = 0; i < mBoardviews.length; i++) {
            // An exception for one cell, such as an index past the end of the list or a null
            // entry, is swallowed. That cell keeps its previous background and stays out of
            // Numberofvisible.
            try {

                // A 1 gives the cell a bordered background and records its index, a 0 paints it
                // green and leaves it out, and any other value changes nothing. Example: if entry
                // 8 is 1 and entry 9 is 0, cell 8 gets the border and joins Numberofvisible, while
                // cell 9 turns green.
                if (Constant_two.Level_1.get(i) == 1) {
                    mBoardviews[i].setBackgroundResource(R.drawable.boxboader);
                    Numberofvisible.add(i);
                } else if (Constant_two.Level_1.get(i) == 0) {
                    mBoardviews[i].setBackgroundColor(getResources().getColor(R.color.green));
                }
            } catch (Exception E) {
            }
        }
    }

    // Set up the game board.
    private void startNewGame(boolean isSingle) {
        // Stored for ButtonClickListener, which acts on a tap only while this is true.
        mIsSinglePlayer = isSingle;


        // Empties the model before the cells are rewired, so any computer opening move below is
        // chosen on an empty board.
        mGame.clearBoard();

        // Reset all buttons
        for (int i = 0; i < mBoardButtons.length; i++) {
            // Cells outside the layout get no listener here, so tapping them does nothing. They
            // are left enabled; only setMove disables a cell.
            if (!Numberofvisible.contains(i)) {
                mBoardButtons[i].setEnabled(true);
                mBoardButtons[i].setClickable(false);
            } else {
                mBoardButtons[i].setEnabled(true);
                mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));
                // Each playable cell gets a new listener bound to its index and the empty border
                // image, which also erases marks left from the previous game.
                mBoardButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.border));
            }
        }

        // The first mover alternates. With mPlayerOneFirst true, the player moves first and the
        // flag turns false. In the next game the computer places its mark at once and the flag
        // turns true again.
        if (mIsSinglePlayer) {


            if (mPlayerOneFirst) {

                mPlayerOneFirst = false;
            } else {

                // The computer's opening mark. setMove records it in the model now and draws it
                // 500 ms later.
                int move = mGame.getComputerMove();
                setMove('0', move);

                mPlayerOneFirst = true;
            }
        } else {
            // In two-player mode only the alternation flag flips; no opening move is made.
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                mPlayerOneFirst = true;

            }
        }
        // Cleared last, after any opening move, so taps are accepted again.
        mGameOver = false;
    }

    /**
     * Builds and shows the result dialog for result 1 (tie), 2 (player win) or 3 (loss). Before
     * showing it, the method may show an interstitial ad, picks a random promoted app, updates the
     * stored win counts and, on a win, the level. The play and close buttons then use that level
     * to choose the next board.
     */
    public void GameWinLoss(int result) {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(100);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.d_screen_winloss);
        // Not cancelable, so back presses and outside taps do nothing. The dialog closes only
        // through its menu, play or close buttons.
        dialog.setCancelable(false);

        // Folder on external storage where the promoted apps' images are looked up. The image
        // paths below are built from it.
        String file =  Environment.getExternalStorageDirectory()+"/com.quavidor.tictactoe.emoji/";


        TextView txtlogo = (TextView) dialog.findViewById(R.id.txtlogo);
        ImageButton button = (ImageButton) dialog.findViewById(R.id.btnview);
        Button btnplay = (Button) dialog.findViewById(R.id.btnplayagain);
        Button btnmenu = (Button) dialog.findViewById(R.id.btnmenu);
        ImageButton btnclose = (ImageButton) dialog.findViewById(R.id.btnclose);
        ImageButton btngift = (ImageButton) dialog.findViewById(R.id.btngift);
        TextView txtplayer1 = (TextView) dialog.findViewById(R.id.txtplayerone);
        TextView txtplayer2 = (TextView) dialog.findViewById(R.id.txtplayertwo);
        final ImageView btnAds = dialog.findViewById(R.id.btnAds);


        // Loaded from the fonts/ asset folder, a different path from the asset root that
        // overrideFonts reads.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular_5.otf");
        txtlogo.setTypeface(custom_font);
        txtplayer1.setTypeface(custom_font);
        txtplayer2.setTypeface(custom_font);
        btnplay.setTypeface(custom_font);
        btnmenu.setTypeface(custom_font);

        RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.inviews);
        RelativeLayout layout1 = (RelativeLayout) dialog.findViewById(R.id.closewin_goal3);
        RelativeLayout layout2 = (RelativeLayout) dialog.findViewById(R.id.closewin_goal4);
        RelativeLayout layout3 = (RelativeLayout) dialog.findViewById(R.id.closewin_goal5);
        RelativeLayout layout4 = (RelativeLayout) dialog.findViewById(R.id.zerowin_goal3);
        RelativeLayout layout5 = (RelativeLayout) dialog.findViewById(R.id.zerowin_goal4);
        RelativeLayout layout6 = (RelativeLayout) dialog.findViewById(R.id.zerowin_goal5);

        // May show an interstitial ad and then starts loading the next one, all before the dialog
        // appears.
        ShowAds();
        ImageView view1 = dialog.findViewById(R.id.tieview);
        final Random rnd = new Random();
        // nextInt(3) returns 0, 1 or 2 and picks one promoted app. Each branch sets the image
        // path, the displayed name and PackageNameuri together.
        int i1 = rnd.nextInt(3);

        String path1 = null;
        TextView txtappname = (TextView) dialog.findViewById(R.id.txtappname);

        if (i1 == 0) {
            path1 = file + "/com.quavidor.steptoforward.blockpuzzle.jpg";
            txtappname.setText("Block Puzzle");
            PackageNameuri = "com.quavidor.steptoforward.blockpuzzle";
        } else if (i1 == 1) {

            path1 = file + "/photography.blackgallery.android.jpg";
            txtappname.setText("Gallery");
            PackageNameuri = "photography.blackgallery.android";
        } else if (i1 == 2) {
            path1 = file + "/com.tictactoe.emoji.jpg";
            txtappname.setText("TicTacToe Emoji");
            PackageNameuri = "com.tictactoe.emoji";
        } else if (i1 == 3) {
            path1 = file + "/com.secretapplock.weather.jpg";
            txtappname.setText("Live Weather");
            PackageNameuri = "com.secretapplock.weather";
        }

        txtappname.setTypeface(custom_font);

        // Glide loads the chosen image file into btnAds asynchronously.
        Glide.with(getApplicationContext()).load(path1).into(btnAds);
        ImageView btncalls = dialog.findViewById(R.id.btncalls);
        btncalls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads PackageNameuri at tap time and opens that package's listing through a
                // market: URI. When no installed app handles that scheme,
                // ActivityNotFoundException falls back to the store's web page for the same
                // package.
                final String appPackageName = PackageNameuri;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                }
            }
        });


        // Runs the same store action as btncalls, so tapping either the image or the button opens
        // the promoted app's listing.
        btnAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = PackageNameuri;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

                }
            }
        });

        // A tie only plays its sound and changes no counts. A win raises the stored level by one
        // and the first player's win count. A loss raises the second player's stored win count.
        if (result == 1) {
            Sound_Manager.Music_Tie();
            txtlogo.setText("Tie");
            btnplay.setText("Play Again");
            btngift.setBackgroundResource(R.drawable.sceptic);
        } else if (result == 2) {
            Sound_Manager.Music_Won();
            // Raised here, before either button is tapped, so the play and close buttons read the
            // new level. Example: a win at level 9 stores 10, and the buttons then open a
            // five-by-five board.
            PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL() + 1);
            txtlogo.setText("Congratulation");
            btnplay.setText("Next Level");
            btngift.setBackgroundResource(R.drawable.zero);
            PreferenceManager.PutPlayer1win(PreferenceManager.GetPlayer1win() + 1);
        } else if (result == 3) {
            Sound_Manager.Music_Loss();
            txtlogo.setText("Game Loss");
            btnplay.setText("Retry");
            btngift.setBackgroundResource(R.drawable.close);
            PreferenceManager.PutPlayer2win(PreferenceManager.GetPlayer2win() + 1);
        }

        // The dialog's labels show the bare counts; the board's labels below keep the " : n" form.
        txtplayer1.setText("" + PreferenceManager.GetPlayer1win());
        txtplayer2.setText("" + PreferenceManager.GetPlayer2win());
        // The board's labels take the counts just stored.
        player1.setText(" : " + PreferenceManager.GetPlayer1win());
        player2.setText(" : " + PreferenceManager.GetPlayer2win());

        // Leaves the game for the home screen. As with the home button, FLAG_ACTIVITY_CLEAR_TOP
        // clears this screen if a HomeScreen sits below it.
        btnmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();

                Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        btnplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Sound_Manager.Button_click();
                dialog.dismiss();
                // Runs both layout setups before the next board screen opens.
                Constant.Level_1();
                Constant_two.Level_1();
                // The stored level picks the board: 1 opens three-by-three, 2-9 four-by-four,
                // 10-20 five-by-five, 21-33 six-by-six and 34-140 seven-by-seven. Example: after a
                // loss at level 34 the level stays 34, so a new seven-by-seven screen opens. A
                // level outside every range opens nothing and leaves this screen up with the
                // dialog closed.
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

        // Acts exactly like the play button: it dismisses the dialog and opens the board for the
        // stored level.
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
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
        dialog.show();
    }

    /**
     * Opens a fixed app's store listing through a market: URI, with the same web-page fallback the
     * result dialog uses.
     */
    public void OpenGalleryApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=photography.blackgallery.android")));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=photography.blackgallery.android")));

        }
    }


    /**
     * Click handler for one playable cell, bound to its board index when startNewGame wires the
     * cells. In single-player mode a tap makes the player's move and lets the computer reply if
     * the game is still open. It then schedules the result display.
     */
    private class ButtonClickListener implements View.OnClickListener {
        int location;

        public ButtonClickListener(int location) {
            this.location = location;
        }

        @Override
        public void onClick(View view) {

            // Ignores taps once the game is over and on cells already marked, since setMove
            // disables a cell as soon as it is taken.
            if (!mGameOver && mBoardButtons[location].isEnabled()) {


                if (mIsSinglePlayer) {

                    // The player plays 'X'. setMove records it in the model and draws it at once.
                    setMove('X', location);

                    // The checks below read the result this way: 0 means play continues, 1 a tie,
                    // 2 a player win, and any other nonzero value a computer win.
                    int winner = mGame.checkForWinner();

                    if (winner == 0) {

                        // The computer answers only while the result is still 0, and the result is
                        // checked again after its mark. Example: if the player's move already
                        // returns 2, the computer makes no move.
                        int move = mGame.getComputerMove();
                        setMove('0', move);

                        winner = mGame.checkForWinner();
                    }

                    if (winner != 0) {
                        if (winner == 1) {
                            mGameOver = true;
                            // A tie has no highlight: the dialog opens after 1000 ms, and
                            // set_color redraws the backgrounds after 2500 ms.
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
                            // Highlights the winning line, which is read after 500 ms from
                            // PreferenceManager.getWinLine().
                            win_pos();
                            // The seven-board win count and the score (+20) are stored at once.
                            // The player's overall win count is raised later, by GameWinLoss.
                            PreferenceManager.putSeven1(PreferenceManager.getSeven1() + 1);
                            mPlayerOneCounter++;
                            // Shows the stored count before GameWinLoss adds this win. 1000 ms
                            // later GameWinLoss stores count + 1 and rewrites the label. Example:
                            // with 4 stored wins this shows "4", then " : 5".
                            player1.setText("" + PreferenceManager.GetPlayer1win());
                            mGameOver = true;
                            PreferenceManager.put_score(PreferenceManager.get_score() + 20);
                            // The dialog opens at 1000 ms, after win_pos's 500 ms highlight is on
                            // screen. set_color at 2500 ms then restores the level backgrounds
                            // beneath the open dialog, which removes the highlight.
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
                            // On a computer win only the in-memory counter changes here.
                            // GameWinLoss(3) raises the stored count for the second player.
                            mPlayerTwoCounter++;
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

    /**
     * Records a mark in the model and disables its cell in the same step, so the cell is taken
     * before anything is drawn. 'X' is drawn at once with the player's sound. Any other mark is
     * drawn 500 ms later with the computer's sound, which leaves a visible pause before the reply
     * appears.
     */
    private void setMove(char player, int location) {

        mGame.setMove(player, location);
        // Disabling here blocks a second tap on the cell, including during the 500 ms before the
        // computer's mark appears.
        mBoardButtons[location].setEnabled(false);
        if (player == 'X') {
            Sound_Manager.Music_User();
            mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.zero));
        } else {
            // The Runnable captures location, so the delayed draw targets the cell chosen now even
            // if another move follows before it runs.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Sound_Manager.Music_Bot();
                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.close));
                }
            }, 500);

        }
    }

    /**
     * Restores each cell's level background by rerunning MakeLevel, which also refills
     * Numberofvisible. It does not touch the mark images on mBoardButtons.
     */
    public void set_color() {
        MakeLevel();
    }

    /**
     * One field per cell container, holding the same views as mBoardviews for use in win_pos. They
     * are assigned in index order 0 to 48, so fourty holds cell 40 and th_five holds cell 35,
     * whatever order they are declared in.
     */
    View zero, one, two, three, four, five, six, seven, eight, nine, ten, eleven, twelve, thirteen, fourteen, fifteen, sixteen, seventeen, eightteen, nineteen, twenty, t_one, t_two, t_three, t_four, t_five, t_six, t_seven, t_eight, t_nine, thirty, th_one, th_two, th_three, th_four, fourty, th_five, th_six, th_seven, th_eight, th_nine, f_one, f_two, f_three, f_four, f_five, f_six, f_seven, f_eight;

    /**
     * Looks up the cell containers for win_pos, fills the level and goal labels from
     * PreferenceManager, applies the font to the main layout's text and shows the player names.
     */
    public void findviewById() {

        zero = findViewById(R.id.top_left);
        one = findViewById(R.id.top_center);
        two = findViewById(R.id.top_right);
        three = findViewById(R.id.top_rightt);
        four = findViewById(R.id.top_righttt);
        five = findViewById(R.id.top_rightttt);
        six = findViewById(R.id.top_righttttt);

        seven = findViewById(R.id.mid_left);
        eight = findViewById(R.id.mid_center);
        nine = findViewById(R.id.mid_right);
        ten = findViewById(R.id.mid_rightt);
        eleven = findViewById(R.id.mid_righttt);
        twelve = findViewById(R.id.mid_rightttt);
        thirteen = findViewById(R.id.mid_righttttt);

        fourteen = findViewById(R.id.bottom_left);
        fifteen = findViewById(R.id.bottom_center);
        sixteen = findViewById(R.id.bottom_right);
        seventeen = findViewById(R.id.bottom_rightt);
        eightteen = findViewById(R.id.bottom_righttt);
        nineteen = findViewById(R.id.bottom_rightttt);
        twenty = findViewById(R.id.bottom_righttttt);


        t_one = findViewById(R.id.bottom_to_left);
        t_two = findViewById(R.id.bottom_to_center);
        t_three = findViewById(R.id.bottom_to_right);
        t_four = findViewById(R.id.bottom_to_rightt);
        t_five = findViewById(R.id.bottom_to_righttt);
        t_six = findViewById(R.id.bottom_to_rightttt);
        t_seven = findViewById(R.id.bottom_to_righttttt);

        t_eight = findViewById(R.id.bottom_to_left_to);
        t_nine = findViewById(R.id.bottom_to_center_to);
        thirty = findViewById(R.id.bottom_to_right_to);
        th_one = findViewById(R.id.bottom_to_rightt_to);
        th_two = findViewById(R.id.bottom_to_righttt_to);
        th_three = findViewById(R.id.bottom_to_righttt_to_);
        th_four = findViewById(R.id.bottom_to_righttt_to_too);

        th_five = findViewById(R.id.bottom_to_left_to_);
        th_six = findViewById(R.id.bottom_to_center_to_);
        th_seven = findViewById(R.id.bottom_to_right_to_);
        th_eight = findViewById(R.id.bottom_to_rightt_to_);
        th_nine = findViewById(R.id.bottom_to_righttt_to__);
        fourty = findViewById(R.id.bottom_to_righttt_to_to);
        f_one = findViewById(R.id.bottom_to_righttt_to_to_);

        f_two = findViewById(R.id.bottom_to_left_to_to);
        f_three = findViewById(R.id.bottom_to_center_to_to);
        f_four = findViewById(R.id.bottom_to_right_to_to);
        f_five = findViewById(R.id.bottom_to_rightt_to_to);
        f_six = findViewById(R.id.bottom_to_righttt_to__to);
        f_seven = findViewById(R.id.bottom_to_righttt_to_to__);
        f_eight = findViewById(R.id.bottom_to_righttt_to_to_to);

        txt_level = (TextView) findViewById(R.id.lvl_no);
        txt_goal = (TextView) findViewById(R.id.lvl_goal);

        // The labels show the level and goal stored before this screen opened; OpenLevel stores
        // the goal before starting a board.
        txt_level.setText("  Level : " + PreferenceManager.GETLEVEL());
        txt_goal.setText(" Goal : " + PreferenceManager.GETGOAL());

        RelativeLayout relmain = (RelativeLayout) findViewById(R.id.relmain);
        // Applies the font to every text view under the main layout, buttons included, since
        // Button extends TextView.
        overrideFonts(getApplicationContext(), relmain);

        SetPlayername();
    }

    TextView txt_level, txt_goal;

    /**
     * Records the goal and game code for the chosen board size, then starts that board's activity
     * with gameType true (single-player). Any value other than 3-7 starts nothing. This activity
     * is finished either way.
     */
    public void OpenLevel(int Level) {

        // Every case stores a goal with PUTGOAL and a game code with put_Game before it starts the
        // board; the codes are 30, 40, 50, 61 and 71.
        switch (Level) {

            // Only this case uses the application context and FLAG_ACTIVITY_CLEAR_TOP, which
            // finishes the activities above an existing three-by-three screen in the task.
            case 3:
                PreferenceManager.PUTGOAL(3);
                Intent intent = new Intent(getApplicationContext(), Activity_Game_Three.class);
                intent.putExtra("gameType", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PreferenceManager.put_Game(30);
                // Request code 0. finish() runs right after, so this screen does not stay around
                // to receive a result.
                startActivityForResult(intent, 0);
                break;


            case 4:

                PreferenceManager.PUTGOAL(3);
                Intent intent1 = new Intent(this, Activity_Game_Four.class);
                intent1.putExtra("gameType", true);
                // Only the four-by-four case also sets put_Gametype_for(2).
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.put_Game(40);
                startActivityForResult(intent1, 0);
                break;


            case 5:

                PreferenceManager.PUTGOAL(4);
                Intent intent2 = new Intent(this, Activity_Game_Five.class);
                intent2.putExtra("gameType", true);
                PreferenceManager.put_Game(50);
                startActivityForResult(intent2, 0);
                break;

            case 6:

                // The six and seven cases also store a game text value, 59 and 79 respectively.
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(59);
                Intent intent3 = new Intent(this, Activity_Game_Six.class);
                intent3.putExtra("gameType", true);
                PreferenceManager.put_Game(61);
                startActivityForResult(intent3, 0);
                break;

            case 7:

                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);
                // Starts a fresh instance of this same class, which replaces the current one. Its
                // MakeLevel refills the shared static Numberofvisible.
                Intent i = new Intent(this, Activity_Game_Seven.class);
                i.putExtra("gameType", true);
                PreferenceManager.put_Game(71);
                startActivityForResult(i, 0);
                break;

        }
        // The next board replaces this one, so finished screens don't pile up in the back stack.
        finish();

    }


    /**
     * Walks the view tree depth-first: a ViewGroup recurses into each child, and every TextView
     * gets the font. The typeface is created again for each text view from the asset root. An
     * exception, such as a missing asset, is caught inside that view's own call, so the parent's
     * loop continues with the next sibling.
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
     * Shows the two stored player names in the board header.
     */
    public void SetPlayername() {

        TextView txtplayerone = (TextView) findViewById(R.id.txtply_one);
        TextView txtplayertwo = (TextView) findViewById(R.id.txtply_two);

        txtplayerone.setText(PreferenceManager.Get_Playernameone());
        txtplayertwo.setText(PreferenceManager.Get_Playernametwo());

    }

    // Highlights the winning line whose number is stored in PreferenceManager.getWinLine().
    public void win_pos() {

        // Posted 500 ms after the result, and the line number is read from PreferenceManager only
        // when it runs. Each number names five cells in a line: 1-21 are rows, three per row
        // starting at columns 0, 1 and 2; 22-42 are columns, three per column starting at rows 0,
        // 1 and 2; 43-51 run down to the right and 52-60 run down to the left. Any other number
        // highlights nothing.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int getNum = PreferenceManager.getWinLine();
                System.out.println("---------->" + getNum);
                // Row example: 8 colours cells 15 to 19, which are row 2, columns 1 to 5. The
                // colour overwrites the background MakeLevel set until set_color redraws it.
                if (getNum == 1) {
                    zero.setBackgroundColor(0xffd6b6ab);
                    one.setBackgroundColor(0xffd6b6ab);
                    two.setBackgroundColor(0xffd6b6ab);
                    three.setBackgroundColor(0xffd6b6ab);
                    four.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 2) {
                    one.setBackgroundColor(0xffd6b6ab);
                    two.setBackgroundColor(0xffd6b6ab);
                    three.setBackgroundColor(0xffd6b6ab);
                    four.setBackgroundColor(0xffd6b6ab);
                    five.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 3) {
                    two.setBackgroundColor(0xffd6b6ab);
                    three.setBackgroundColor(0xffd6b6ab);
                    four.setBackgroundColor(0xffd6b6ab);
                    five.setBackgroundColor(0xffd6b6ab);
                    six.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 4) {
                    seven.setBackgroundColor(0xffd6b6ab);
                    eight.setBackgroundColor(0xffd6b6ab);
                    nine.setBackgroundColor(0xffd6b6ab);
                    ten.setBackgroundColor(0xffd6b6ab);
                    eleven.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 5) {
                    eight.setBackgroundColor(0xffd6b6ab);
                    nine.setBackgroundColor(0xffd6b6ab);
                    ten.setBackgroundColor(0xffd6b6ab);
                    eleven.setBackgroundColor(0xffd6b6ab);
                    twelve.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 6) {
                    nine.setBackgroundColor(0xffd6b6ab);
                    ten.setBackgroundColor(0xffd6b6ab);
                    eleven.setBackgroundColor(0xffd6b6ab);
                    twelve.setBackgroundColor(0xffd6b6ab);
                    thirteen.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 7) {
                    fourteen.setBackgroundColor(0xffd6b6ab);
                    fifteen.setBackgroundColor(0xffd6b6ab);
                    sixteen.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 8) {
                    fifteen.setBackgroundColor(0xffd6b6ab);
                    sixteen.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    nineteen.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 9) {
                    sixteen.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    nineteen.setBackgroundColor(0xffd6b6ab);
                    twenty.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 10) {
                    t_one.setBackgroundColor(0xffd6b6ab);
                    t_two.setBackgroundColor(0xffd6b6ab);
                    t_three.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                    t_five.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 11) {
                    t_two.setBackgroundColor(0xffd6b6ab);
                    t_three.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                    t_five.setBackgroundColor(0xffd6b6ab);
                    t_six.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 12) {
                    t_three.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                    t_five.setBackgroundColor(0xffd6b6ab);
                    t_six.setBackgroundColor(0xffd6b6ab);
                    t_seven.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 13) {
                    t_eight.setBackgroundColor(0xffd6b6ab);
                    t_nine.setBackgroundColor(0xffd6b6ab);
                    thirty.setBackgroundColor(0xffd6b6ab);
                    th_one.setBackgroundColor(0xffd6b6ab);
                    th_two.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 14) {
                    t_nine.setBackgroundColor(0xffd6b6ab);
                    thirty.setBackgroundColor(0xffd6b6ab);
                    th_one.setBackgroundColor(0xffd6b6ab);
                    th_two.setBackgroundColor(0xffd6b6ab);
                    th_three.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 15) {
                    thirty.setBackgroundColor(0xffd6b6ab);
                    th_one.setBackgroundColor(0xffd6b6ab);
                    th_two.setBackgroundColor(0xffd6b6ab);
                    th_three.setBackgroundColor(0xffd6b6ab);
                    th_four.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 16) {
                    th_five.setBackgroundColor(0xffd6b6ab);
                    th_six.setBackgroundColor(0xffd6b6ab);
                    th_seven.setBackgroundColor(0xffd6b6ab);
                    th_eight.setBackgroundColor(0xffd6b6ab);
                    th_nine.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 17) {
                    th_six.setBackgroundColor(0xffd6b6ab);
                    th_seven.setBackgroundColor(0xffd6b6ab);
                    th_eight.setBackgroundColor(0xffd6b6ab);
                    th_nine.setBackgroundColor(0xffd6b6ab);
                    fourty.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 18) {
                    th_seven.setBackgroundColor(0xffd6b6ab);
                    th_eight.setBackgroundColor(0xffd6b6ab);
                    th_nine.setBackgroundColor(0xffd6b6ab);
                    fourty.setBackgroundColor(0xffd6b6ab);
                    f_one.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 19) {
                    f_two.setBackgroundColor(0xffd6b6ab);
                    f_three.setBackgroundColor(0xffd6b6ab);
                    f_four.setBackgroundColor(0xffd6b6ab);
                    f_five.setBackgroundColor(0xffd6b6ab);
                    f_six.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 20) {
                    f_three.setBackgroundColor(0xffd6b6ab);
                    f_four.setBackgroundColor(0xffd6b6ab);
                    f_five.setBackgroundColor(0xffd6b6ab);
                    f_six.setBackgroundColor(0xffd6b6ab);
                    f_seven.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 21) {
                    f_four.setBackgroundColor(0xffd6b6ab);
                    f_five.setBackgroundColor(0xffd6b6ab);
                    f_six.setBackgroundColor(0xffd6b6ab);
                    f_seven.setBackgroundColor(0xffd6b6ab);
                    f_eight.setBackgroundColor(0xffd6b6ab);

                }

                //Colume
                else if (getNum == 22) {
                    // Column example: 22 colours cells 0, 7, 14, 21 and 28, which are column 0,
                    // rows 0 to 4. Each step down adds 7 to the index.
                    zero.setBackgroundColor(0xffd6b6ab);
                    seven.setBackgroundColor(0xffd6b6ab);
                    fourteen.setBackgroundColor(0xffd6b6ab);
                    t_one.setBackgroundColor(0xffd6b6ab);
                    t_eight.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 23) {
                    seven.setBackgroundColor(0xffd6b6ab);
                    fourteen.setBackgroundColor(0xffd6b6ab);
                    t_one.setBackgroundColor(0xffd6b6ab);
                    t_eight.setBackgroundColor(0xffd6b6ab);
                    th_five.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 24) {
                    fourteen.setBackgroundColor(0xffd6b6ab);
                    t_one.setBackgroundColor(0xffd6b6ab);
                    t_eight.setBackgroundColor(0xffd6b6ab);
                    th_five.setBackgroundColor(0xffd6b6ab);
                    f_two.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 25) {
                    one.setBackgroundColor(0xffd6b6ab);
                    eight.setBackgroundColor(0xffd6b6ab);
                    fifteen.setBackgroundColor(0xffd6b6ab);
                    t_two.setBackgroundColor(0xffd6b6ab);
                    t_nine.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 26) {
                    eight.setBackgroundColor(0xffd6b6ab);
                    fifteen.setBackgroundColor(0xffd6b6ab);
                    t_two.setBackgroundColor(0xffd6b6ab);
                    t_nine.setBackgroundColor(0xffd6b6ab);
                    th_six.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 27) {
                    fifteen.setBackgroundColor(0xffd6b6ab);
                    t_two.setBackgroundColor(0xffd6b6ab);
                    t_nine.setBackgroundColor(0xffd6b6ab);
                    th_six.setBackgroundColor(0xffd6b6ab);
                    f_three.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 28) {
                    two.setBackgroundColor(0xffd6b6ab);
                    nine.setBackgroundColor(0xffd6b6ab);
                    sixteen.setBackgroundColor(0xffd6b6ab);
                    t_three.setBackgroundColor(0xffd6b6ab);
                    thirty.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 29) {
                    nine.setBackgroundColor(0xffd6b6ab);
                    sixteen.setBackgroundColor(0xffd6b6ab);
                    t_three.setBackgroundColor(0xffd6b6ab);
                    thirty.setBackgroundColor(0xffd6b6ab);
                    th_seven.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 30) {
                    sixteen.setBackgroundColor(0xffd6b6ab);
                    t_three.setBackgroundColor(0xffd6b6ab);
                    thirty.setBackgroundColor(0xffd6b6ab);
                    th_seven.setBackgroundColor(0xffd6b6ab);
                    f_four.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 31) {
                    three.setBackgroundColor(0xffd6b6ab);
                    ten.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                    th_one.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 32) {
                    ten.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                    th_one.setBackgroundColor(0xffd6b6ab);
                    th_eight.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 33) {
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                    th_one.setBackgroundColor(0xffd6b6ab);
                    th_eight.setBackgroundColor(0xffd6b6ab);
                    f_five.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 34) {
                    four.setBackgroundColor(0xffd6b6ab);
                    eleven.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    t_five.setBackgroundColor(0xffd6b6ab);
                    th_two.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 35) {
                    eleven.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    t_five.setBackgroundColor(0xffd6b6ab);
                    th_two.setBackgroundColor(0xffd6b6ab);
                    th_nine.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 36) {
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    t_five.setBackgroundColor(0xffd6b6ab);
                    th_two.setBackgroundColor(0xffd6b6ab);
                    th_nine.setBackgroundColor(0xffd6b6ab);
                    f_six.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 37) {
                    five.setBackgroundColor(0xffd6b6ab);
                    twelve.setBackgroundColor(0xffd6b6ab);
                    nineteen.setBackgroundColor(0xffd6b6ab);
                    t_six.setBackgroundColor(0xffd6b6ab);
                    th_three.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 38) {
                    twelve.setBackgroundColor(0xffd6b6ab);
                    nineteen.setBackgroundColor(0xffd6b6ab);
                    t_six.setBackgroundColor(0xffd6b6ab);
                    th_three.setBackgroundColor(0xffd6b6ab);
                    fourty.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 39) {
                    nineteen.setBackgroundColor(0xffd6b6ab);
                    t_six.setBackgroundColor(0xffd6b6ab);
                    th_three.setBackgroundColor(0xffd6b6ab);
                    fourty.setBackgroundColor(0xffd6b6ab);
                    f_seven.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 40) {
                    six.setBackgroundColor(0xffd6b6ab);
                    thirteen.setBackgroundColor(0xffd6b6ab);
                    twenty.setBackgroundColor(0xffd6b6ab);
                    t_seven.setBackgroundColor(0xffd6b6ab);
                    th_four.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 41) {
                    thirteen.setBackgroundColor(0xffd6b6ab);
                    twenty.setBackgroundColor(0xffd6b6ab);
                    t_seven.setBackgroundColor(0xffd6b6ab);
                    th_four.setBackgroundColor(0xffd6b6ab);
                    f_one.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 42) {
                    twenty.setBackgroundColor(0xffd6b6ab);
                    t_seven.setBackgroundColor(0xffd6b6ab);
                    th_four.setBackgroundColor(0xffd6b6ab);
                    f_one.setBackgroundColor(0xffd6b6ab);
                    f_eight.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 43) {
                    // Down-right diagonals step by 8. Example: 46 colours cells 0, 8, 16, 24 and
                    // 32 from the top-left corner, and 43 colours cells 14, 22, 30, 38 and 46.
                    fourteen.setBackgroundColor(0xffd6b6ab);
                    t_two.setBackgroundColor(0xffd6b6ab);
                    thirty.setBackgroundColor(0xffd6b6ab);
                    th_eight.setBackgroundColor(0xffd6b6ab);
                    f_six.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 44) {
                    seven.setBackgroundColor(0xffd6b6ab);
                    fifteen.setBackgroundColor(0xffd6b6ab);
                    t_three.setBackgroundColor(0xffd6b6ab);
                    th_one.setBackgroundColor(0xffd6b6ab);
                    th_nine.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 45) {
                    fifteen.setBackgroundColor(0xffd6b6ab);
                    t_three.setBackgroundColor(0xffd6b6ab);
                    th_one.setBackgroundColor(0xffd6b6ab);
                    th_nine.setBackgroundColor(0xffd6b6ab);
                    f_seven.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 46) {
                    zero.setBackgroundColor(0xffd6b6ab);
                    eight.setBackgroundColor(0xffd6b6ab);
                    sixteen.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                    th_two.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 47) {
                    eight.setBackgroundColor(0xffd6b6ab);
                    sixteen.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                    th_two.setBackgroundColor(0xffd6b6ab);
                    fourty.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 48) {
                    sixteen.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                    th_two.setBackgroundColor(0xffd6b6ab);
                    fourty.setBackgroundColor(0xffd6b6ab);
                    f_eight.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 49) {
                    one.setBackgroundColor(0xffd6b6ab);
                    nine.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    t_five.setBackgroundColor(0xffd6b6ab);
                    th_three.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 50) {
                    nine.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    t_five.setBackgroundColor(0xffd6b6ab);
                    th_three.setBackgroundColor(0xffd6b6ab);
                    f_one.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 51) {
                    two.setBackgroundColor(0xffd6b6ab);
                    ten.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    t_six.setBackgroundColor(0xffd6b6ab);
                    th_four.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 52) {
                    // Down-left diagonals step by 6. Example: 52 colours cells 4, 10, 16, 22 and
                    // 28, and 60 colours cells 20, 26, 32, 38 and 44.
                    four.setBackgroundColor(0xffd6b6ab);
                    ten.setBackgroundColor(0xffd6b6ab);
                    sixteen.setBackgroundColor(0xffd6b6ab);
                    t_two.setBackgroundColor(0xffd6b6ab);
                    t_eight.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 53) {
                    five.setBackgroundColor(0xffd6b6ab);
                    eleven.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    t_three.setBackgroundColor(0xffd6b6ab);
                    t_nine.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 54) {
                    eleven.setBackgroundColor(0xffd6b6ab);
                    seventeen.setBackgroundColor(0xffd6b6ab);
                    t_three.setBackgroundColor(0xffd6b6ab);
                    t_nine.setBackgroundColor(0xffd6b6ab);
                    th_five.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 55) {
                    six.setBackgroundColor(0xffd6b6ab);
                    twelve.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                    thirty.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 56) {
                    twelve.setBackgroundColor(0xffd6b6ab);
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                    thirty.setBackgroundColor(0xffd6b6ab);
                    th_six.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 57) {
                    eightteen.setBackgroundColor(0xffd6b6ab);
                    t_four.setBackgroundColor(0xffd6b6ab);
                    thirty.setBackgroundColor(0xffd6b6ab);
                    th_six.setBackgroundColor(0xffd6b6ab);
                    f_two.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 58) {
                    thirteen.setBackgroundColor(0xffd6b6ab);
                    nineteen.setBackgroundColor(0xffd6b6ab);
                    t_five.setBackgroundColor(0xffd6b6ab);
                    th_one.setBackgroundColor(0xffd6b6ab);
                    th_seven.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 59) {
                    nineteen.setBackgroundColor(0xffd6b6ab);
                    t_five.setBackgroundColor(0xffd6b6ab);
                    th_one.setBackgroundColor(0xffd6b6ab);
                    th_seven.setBackgroundColor(0xffd6b6ab);
                    f_three.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 60) {
                    twenty.setBackgroundColor(0xffd6b6ab);
                    t_six.setBackgroundColor(0xffd6b6ab);
                    th_two.setBackgroundColor(0xffd6b6ab);
                    th_eight.setBackgroundColor(0xffd6b6ab);
                    f_four.setBackgroundColor(0xffd6b6ab);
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
     * Back opens the exit dialog instead of closing the screen. super.onBackPressed is not called,
     * so only the dialog's yes button leaves.
     */
    @Override
    public void onBackPressed() {

        GameExitview();
    }

    /**
     * On each call nextInt(2) + 1 gives 1 or 2 with equal chance, and only 1 shows a ready
     * interstitial. The method then always asks AdManager to create the next ad.
     */
    public void ShowAds() {
        int ads;
        Random ran = new Random();
        ads = ran.nextInt(2) + 1;
        if (ads == 1) {
            AdManager adManager = AdManager.getInstance();
            InterstitialAd ad = adManager.getAd();
            // An ad that is missing or not yet loaded is skipped; nothing waits for it.
            if (ad != null && ad.isLoaded()) {
                ad.show();
            }
        }

        LoadInterstailAds();
    }

    /**
     * Asks the shared AdManager instance to create an interstitial, passing the application
     * context, which outlives this screen.
     */
    public void LoadInterstailAds() {
        AdManager adManager = AdManager.getInstance();
        adManager.createAd(getApplicationContext());
    }

    /**
     * Confirmation shown on back: yes goes to the home screen, no just closes the dialog.
     */
    public void GameExitview() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(30);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.exitviews);
        // Cancelable, unlike the result dialog, so a back press or outside tap closes it and play
        // continues.
        dialog.setCancelable(true);

        TextView txtexitfirst = (TextView) dialog.findViewById(R.id.txtfirst);
        TextView txtexitsecond = (TextView) dialog.findViewById(R.id.txtsecond);
        Button btno = (Button) dialog.findViewById(R.id.btnno);
        Button btyes = (Button) dialog.findViewById(R.id.btnyes);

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

        // Goes home with FLAG_ACTIVITY_CLEAR_TOP, the same way the home button does; the dialog is
        // dismissed first.
        btyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Sound_Manager.Button_click();
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        dialog.show();
    }
}
