/*
 * Runs one game on a four-by-four board of image cells against a computer opponent, where the
 * level data leaves only some cells playable. onCreate binds the sixteen cells in row order,
 * MakeLevel marks the playable ones and fills the shared Numberofvisible list, and startNewGame
 * attaches tap listeners only to those cells. Each tap records the player's mark in the
 * TicTacToeGame_Four model and asks it for a result; if there is none, the model picks the
 * computer's reply and is checked again. A finished round highlights the winning line, then after
 * delays shows a result dialog that updates the stored wins, level and score and opens the board
 * size that the stored level calls for.
 */
package com.quavidor.tictactoe.emoji.Four_Cross_four;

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

public class Activity_Game_Four extends Activity {

    /**
     * In-memory tallies that rise on each player win or computer win; they are never stored, and
     * the on-screen labels show the PreferenceManager counts instead.
     */
    private int mPlayerOneCounter = 0;
    private int mPlayerTwoCounter = 0;

    /**
     * Flipped by every startNewGame call. When a call finds it false in single-player mode, the
     * computer opens the round, so the first move alternates between rounds.
     */
    private boolean mPlayerOneFirst = true;
    /**
     * Copied from the intent extra by startNewGame; ButtonClickListener only acts on taps while
     * this is true.
     */
    private boolean mIsSinglePlayer = false;
    private boolean mIsPlayerOneTurn = true;
    /**
     * Set as soon as a round has a result, so taps made during the delayed highlight and dialog
     * are ignored; startNewGame clears it.
     */
    private boolean mGameOver = false;
    // Every delayed mark, highlight and result goes through this handler, so restart and onDestroy
    // can drop them.
    private final Handler mHandler = new Handler();

    ImageView zero,close;
    ImageButton btnhome,btnrestart;
    Typeface tp;
    private Button mNewGame;
    TextView player1,player2;
    View  top_left,top_center,top_right,top_rightt,mid_left,mid_center,mid_right,mid_rightt,bottom_left,bottom_center,bottom_right,bottom_rightt,bottom_to_left,bottom_to_center,bottom_to_right,bottom_to_rightt;
    RelativeLayout zero_three,zero_four;
    /**
     * Index i in this array and in mBoardviews is the same cell, in row order: 0–3 top row, 4–7
     * mid, 8–11 bottom, 12–15 bottom_to. This array holds the tapped image; mBoardviews holds its
     * container, whose background shows the level state and win highlights.
     */
    private ImageView mBoardButtons[];
    private RelativeLayout mBoardviews[];
    private TicTacToeGame_Four mGame;
    /**
     * Single-player flag read from the starting intent and passed to every startNewGame call.
     */
    boolean mGameType;
    /**
     * Read once in onCreate from stored preferences. mgame chooses which handled winner path
     * applies (1 or 2); game chooses how setMove draws marks (40 or 41).
     */
    int mgame;
    int game;
    TextView txt_level,txt_goal;
    // Indices of the board cells that are playable in the current level
    public static ArrayList<Integer> Numberofvisible=new ArrayList<Integer>();

    // Package name of the app promoted in the result dialog
    String PackageNameuri=null;

    /**
     * The starting intent must carry extras, because getExtras() returns null otherwise and the
     * boolean lookup throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_screenfour);
        mGameType = getIntent().getExtras().getBoolean("gameType");
        // These stored values are read only at creation, so OpenLevel(4) writes them before it
        // launches a fresh instance that will pick them up.
        mgame=PreferenceManager.get_Gametype_for();
        game=PreferenceManager.get_Game();

        // findById binds the named container fields that the highlight methods color.
        findById();
        SetPlayername();
        btnhome = (ImageButton) findViewById(R.id.btnhome);
        btnrestart = (ImageButton) findViewById(R.id.btnrestart);
        btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                // With CLEAR_TOP, an existing HomeScreen in the task is brought forward and the
                // activities above it, this one included, are finished.
                Intent i = new Intent(getApplicationContext(), HomeScreen.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
        btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last game's delayed marks, highlight and result are dropped, and set_color
                // clears a highlight already drawn.
                mHandler.removeCallbacksAndMessages(null);
                set_color();
                startNewGame(mGameType);
            }
        });

        player1 = (TextView) findViewById(R.id.player1);
        player2 = (TextView) findViewById(R.id.player2);
        // The labels show the stored win totals, which persist across rounds and screens, not the
        // in-memory counters.
        player1.setText(" : " + PreferenceManager.GetPlayer1win());
        player2.setText(" : " + PreferenceManager.GetPlayer2win());

        // Both arrays take their size from the model, and the sixteen fixed lookups below need
        // that size to be at least 16.
        mBoardButtons = new ImageView[TicTacToeGame_Four.getBOARD_SIZE()];
        mBoardviews = new RelativeLayout[TicTacToeGame_Four.getBOARD_SIZE()];

        mBoardButtons[0] = (ImageView) findViewById(R.id.top_left1);
        mBoardButtons[1] = (ImageView) findViewById(R.id.top_center1);
        mBoardButtons[2] = (ImageView) findViewById(R.id.top_right1);
        mBoardButtons[3] = (ImageView) findViewById(R.id.top_right2);
        mBoardButtons[4] = (ImageView) findViewById(R.id.mid_left1);
        mBoardButtons[5] = (ImageView) findViewById(R.id.mid_center1);
        mBoardButtons[6] = (ImageView) findViewById(R.id.mid_right1);
        mBoardButtons[7] = (ImageView) findViewById(R.id.mid_right1t2);
        mBoardButtons[8] = (ImageView) findViewById(R.id.bottom_left1);
        mBoardButtons[9] = (ImageView) findViewById(R.id.bottom_center1);
        mBoardButtons[10] = (ImageView) findViewById(R.id.bottom_right1);
        mBoardButtons[11] = (ImageView) findViewById(R.id.bottom_right2);

        mBoardButtons[12] = (ImageView) findViewById(R.id.bottom_to_left1);
        mBoardButtons[13] = (ImageView) findViewById(R.id.bottom_to_center1);
        mBoardButtons[14] = (ImageView) findViewById(R.id.bottom_to_right1);
        mBoardButtons[15] = (ImageView) findViewById(R.id.bottom_to_right2);


        top_left =  findViewById(R.id.top_left);
        top_center =  findViewById(R.id.top_center);
        top_right =  findViewById(R.id.top_right);
        top_rightt =  findViewById(R.id.top_rightt);


        mid_left =  findViewById(R.id.mid_left);
        mid_center =  findViewById(R.id.mid_center);
        mid_right =  findViewById(R.id.mid_right);
        mid_rightt =  findViewById(R.id.mid_rightt);


        bottom_left =  findViewById(R.id.bottom_left);
        bottom_center =  findViewById(R.id.bottom_center);
        bottom_right =  findViewById(R.id.bottom_right);
        bottom_rightt = findViewById(R.id.bottom_rightt);

        bottom_to_left = findViewById(R.id.bottom_to_left);
        bottom_to_center = findViewById(R.id.bottom_to_center);
        bottom_to_right =  findViewById(R.id.bottom_to_right);
        bottom_to_rightt =  findViewById(R.id.bottom_to_rightt);


        // These are the same containers as the named fields above, stored by index so MakeLevel
        // can walk them by level position.
        mBoardviews[0] = (RelativeLayout) findViewById(R.id.top_left);
        mBoardviews[1] = (RelativeLayout) findViewById(R.id.top_center);
        mBoardviews[2] = (RelativeLayout) findViewById(R.id.top_right);
        mBoardviews[3] = (RelativeLayout) findViewById(R.id.top_rightt);
        mBoardviews[4] = (RelativeLayout) findViewById(R.id.mid_left);
        mBoardviews[5] = (RelativeLayout) findViewById(R.id.mid_center);
        mBoardviews[6] = (RelativeLayout) findViewById(R.id.mid_right);
        mBoardviews[7] = (RelativeLayout) findViewById(R.id.mid_rightt);


        mBoardviews[8] = (RelativeLayout) findViewById(R.id.bottom_left);
        mBoardviews[9] = (RelativeLayout) findViewById(R.id.bottom_center);
        mBoardviews[10] = (RelativeLayout) findViewById(R.id.bottom_right);
        mBoardviews[11] = (RelativeLayout) findViewById(R.id.bottom_rightt);

        mBoardviews[12] = (RelativeLayout) findViewById(R.id.bottom_to_left);
        mBoardviews[13] = (RelativeLayout) findViewById(R.id.bottom_to_center);
        mBoardviews[14] = (RelativeLayout) findViewById(R.id.bottom_to_right);
        mBoardviews[15] = (RelativeLayout) findViewById(R.id.bottom_to_rightt);
        // The order matters here. MakeLevel needs mBoardviews filled and builds Numberofvisible,
        // which startNewGame reads to decide which cells get listeners, and mGame must exist
        // before startNewGame clears it.
        MakeLevel();
        mGame = new TicTacToeGame_Four(getApplicationContext());
        startNewGame(mGameType);
        RelativeLayout  relmain=(RelativeLayout)findViewById(R.id.relmain);
        // Applies the asset font to every TextView under the root layout, buttons included because
        // Button extends TextView.
        overrideFonts(getApplicationContext(), relmain);
        txt_level=(TextView)findViewById(R.id.lvl_no );
        txt_goal=(TextView)findViewById(R.id.lvl_goal );
        txt_level.setText(" Level : "+PreferenceManager.GETLEVEL());
        txt_goal.setText(" Goal :"+PreferenceManager.GETGOAL());

    }
    // Shows a loaded interstitial about half of the time, then loads the next one
    public void ShowAds() {
        // The result of a coin flip decides whether the current interstitial is shown, and a fresh
        // one is then requested in either case.
        int randomNum;
        Random rand = new Random();
        // (2 - 1) + 1 is 2, so nextInt returns 0 or 1 and randomNum is 1 or 2; only the value 1
        // shows the ad.
        randomNum = rand.nextInt((2 - 1) + 1) + 1;
        if (randomNum == 1) {
            AdManager adManager = AdManager.getInstance();
            InterstitialAd ad = adManager.getAd();
            if (ad != null) {
                if (ad.isLoaded()) {
                    ad.show();
                }
            }
        }
        // Runs whether or not an ad was shown, so AdManager always holds a newly requested ad for
        // the next result.
        LoadInterstailAds();
    }
    /**
     * AdManager is a shared singleton, so the ad created here is the one the next ShowAds call
     * finds.
     */
    public void LoadInterstailAds() {
        AdManager adManager = AdManager.getInstance();
        adManager.createAd(getApplicationContext());

    }




    /**
     * Stores the goal and game code for the next board, starts the activity for the given board
     * size (3 to 7) and then closes this screen.
     */
    public void OpenLevel(int Level) {
        switch (Level) {
            case 3:
                PreferenceManager.PUTGOAL(3);
                Intent intentThree = new Intent(getApplicationContext(),
                        Activity_Game_Three.class);
                intentThree.putExtra("gameType", true);
                intentThree.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The 3x3 launch also uses CLEAR_TOP, so an existing copy of that screen in the
                // task is reused and the activities above it are closed.
                PreferenceManager.put_Game(30);

                startActivityForResult(intentThree, 0);
                break;
            case 4:
                PreferenceManager.PUTGOAL(3);
                // This starts a fresh 4x4 instance with mgame 2 and game 40, which is the
                // three-in-a-row highlight mode. There is no CLEAR_TOP here; this instance
                // finishes below.
                Intent intent = new Intent(this, Activity_Game_Four.class);
                intent.putExtra("gameType", true);
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.put_Game(40);
                startActivityForResult(intent, 0);
                break;

            case 5:
                PreferenceManager.PUTGOAL(4);
                Intent intentFive = new Intent(this, Activity_Game_Five.class);
                intentFive.putExtra("gameType", true);
                PreferenceManager.put_Game(50);
                startActivityForResult(intentFive, 0);
                break;


            case 6:
                PreferenceManager.PUTGOAL(5);
                // Only the 6x6 and 7x7 launches also store a game text value along with the goal
                // and game code.
                PreferenceManager.putGameText(59);
                Intent intentsix = new Intent(this, Activity_Game_Six.class);
                intentsix.putExtra("gameType", true);

                PreferenceManager.put_Game(61);
                startActivityForResult(intentsix, 0);

                break;
            case 7:
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);
                Intent intent7 = new Intent(this, Activity_Game_Seven.class);
                intent7.putExtra("gameType", true);
                PreferenceManager.put_Game(71);
                startActivityForResult(intent7, 0);
                break;
            // Any other value starts nothing, yet the finish below still closes this screen.
            default:
                break;
        }
        // The next board replaces this one, so finished screens don't pile up in the back stack.
        finish();
    }

    /**
     * Walks the view tree depth-first. A ViewGroup recurses into each child, and any other
     * TextView gets the font. Each call has its own try, so a failure such as a missing asset is
     * swallowed for that view alone and the walk goes on with its siblings.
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
     * Resets the model and the cells for a round. Every cell is enabled again because setMove
     * disables played cells. Cells outside Numberofvisible are made unclickable; playable cells
     * get a fresh listener and the border drawable, which replaces any mark image left from the
     * last round.
     */
    private void startNewGame(boolean isSingle) {
        mIsSinglePlayer = isSingle;
        mGame.clearBoard();

        for (int i = 0; i < mBoardButtons.length; i++) {
            if (!Numberofvisible.contains(i)) {
                mBoardButtons[i].setEnabled(true);
                mBoardButtons[i].setClickable(false);
            } else {
                mBoardButtons[i].setEnabled(true);
                mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));

                mBoardButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.border));
            }
        }

        // Example: in onCreate mPlayerOneFirst is true, so it becomes false and the player moves
        // first. On the next restart it is false, so the computer places '0' at once and the flag
        // returns to true.
        if (mIsSinglePlayer) {
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                int move = mGame.getComputerMove();
                setMove('0', move);
                mPlayerOneFirst = true;
            }
        } else {
            // Two-player mode only flips the flag; no move is made for either side.
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {

                mPlayerOneFirst = true;
            }
        }
        // Cleared last, after any opening computer move, so taps are accepted again.
        mGameOver = false;
    }

    /**
     * Shows the end-of-round dialog for result 1 (tie), 2 (win) or 3 (loss). It updates the stored
     * counts and level before the dialog's buttons read them. The dialog is not cancelable, so the
     * player leaves it only through its buttons.
     */
    public void GameWinLoss(int result) {

        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The black window background at alpha 100 of 255 dims the board behind the dialog without
        // hiding it.
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(100);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        dialog.setContentView(R.layout.d_screen_winloss);
        dialog.setCancelable(false);
        // Base folder on external storage where the promotion images are looked up by file name.
        String  file = Environment.getExternalStorageDirectory() + "/com.quavidor.tictactoe.emoji/";

        TextView txtlogo = (TextView) dialog.findViewById(R.id.txtlogo);
        ImageButton button = (ImageButton) dialog.findViewById(R.id.btnview);
        Button btnplay = (Button) dialog.findViewById(R.id.btnplayagain);
        Button btnmenu = (Button) dialog.findViewById(R.id.btnmenu);
        ImageButton btnclose = (ImageButton) dialog.findViewById(R.id.btnclose);
        ImageButton btngift = (ImageButton) dialog.findViewById(R.id.btngift);
        TextView txtplayer1 = (TextView) dialog.findViewById(R.id.txtplayerone);
        TextView txtplayer2 = (TextView) dialog.findViewById(R.id.txtplayertwo);

        final ImageView btnAds = (ImageView) dialog.findViewById(R.id.btnAds);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular_5.otf");

        txtlogo.setTypeface(custom_font);
        txtplayer1.setTypeface(custom_font);
        txtplayer2.setTypeface(custom_font);
        btnplay.setTypeface(custom_font);
        btnmenu.setTypeface(custom_font);

        RelativeLayout closewin_goal3, closewin_goal4, closewin_goal5, zerowin_goal3, zerowin_goal4, zerowin_goal5, inviews;
        inviews = (RelativeLayout) dialog.findViewById(R.id.inviews);
        closewin_goal3 = (RelativeLayout) dialog.findViewById(R.id.closewin_goal3);
        closewin_goal4 = (RelativeLayout) dialog.findViewById(R.id.closewin_goal4);
        closewin_goal5 = (RelativeLayout) dialog.findViewById(R.id.closewin_goal5);

        zerowin_goal3 = (RelativeLayout) dialog.findViewById(R.id.zerowin_goal3);
        zerowin_goal4 = (RelativeLayout) dialog.findViewById(R.id.zerowin_goal4);
        zerowin_goal5 = (RelativeLayout) dialog.findViewById(R.id.zerowin_goal5);
        // Runs once for each result, so an interstitial appears about every other result, provided
        // one has finished loading.
        ShowAds();

        ImageView view1 = (ImageView) dialog.findViewById(R.id.tieview);

        Random rnd = new Random();
        // nextInt(3) yields 0, 1 or 2, which picks one of the promotion entries below. The chosen
        // package is kept in the PackageNameuri field for the click handlers.
        int val = rnd.nextInt(3);
        String path= null;
        TextView txtappname= (TextView) dialog.findViewById(R.id.txtappname);
        if(val==0){
            path=file+"/com.quavidor.steptoforward.blockpuzzle.jpg";
            txtappname.setText("Block Puzzle");
            PackageNameuri="com.quavidor.steptoforward.blockpuzzle";
        }else if(val==1) {
            path=file+"/photography.blackgallery.android.jpg";
            txtappname.setText("Gallery");
            PackageNameuri="photography.blackgallery.android";

        }else if(val==2) {
            path=file+"/com.tictactoe.emoji.jpg";
            txtappname.setText("TicTacToe Emoji");
            PackageNameuri="com.tictactoe.emoji";

        }else if(val==3) {
            path=file+"/com.secretapplock.weather.jpg";
            txtappname.setText("Live Weather");
            PackageNameuri="com.secretapplock.weather";

        }
        txtappname.setTypeface(custom_font);

        // Glide loads the chosen file path into the promotion image. The handlers read
        // PackageNameuri only when clicked, so they always use the package picked for the latest
        // dialog.
        Glide.with(getApplicationContext()).load(path).into(btnAds);
        ImageView btncalls = (ImageView) dialog.findViewById(R.id.btncalls);
        btncalls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String appPackageName = PackageNameuri; // package name of the app
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        // Uses the same store link as btncalls, so tapping either the image or the button opens
        // the same page.
        btnAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String appPackageName = PackageNameuri; // package name of the app
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

            }
        });

        if (result == 1) {

            // A tie changes no stored count, level or score.
            Sound_Manager.Music_Tie();
            txtlogo.setText("Tie");
            btnplay.setText("Play Again");
            btngift.setBackgroundResource(R.drawable.sceptic);

        } else if (result == 2) {
            Sound_Manager.Music_Won();
            // The level rises before the buttons read it, so Next Level lands on the board for the
            // new level. For example, a win at level 9 stores 10, and the play handler then opens
            // the five-by-five board.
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
            // In single-player play this second tally counts the computer's wins.
            PreferenceManager.PutPlayer2win(PreferenceManager.GetPlayer2win() + 1);
        }

        txtplayer1.setText("" + PreferenceManager.GetPlayer1win());
        txtplayer2.setText("" + PreferenceManager.GetPlayer2win());
        // The board's labels take the counts just stored.
        player1.setText(" : " + PreferenceManager.GetPlayer1win());
        player2.setText(" : " + PreferenceManager.GetPlayer2win());


        // Returns home without calling finish. CLEAR_TOP closes this screen only if HomeScreen is
        // already below it in the task.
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
        // Resets both level tables, then picks the board by stored level: 1 opens 3x3, 2–9 opens
        // 4x4, 10–20 opens 5x5, 21–33 opens 6x6, and 34–140 opens 7x7. A level outside these
        // ranges matches no branch, so the dialog closes and this board stays with the round over.
        btnplay.setOnClickListener(new View.OnClickListener() {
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
                }else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33) {
                    OpenLevel(6);
                } else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140) {
                    System.out.println("=========>>Level===>cross");
                    OpenLevel(7);
                }
            }
        });
        // The close button follows the same level routing as the play button, so closing the
        // dialog also moves on to the next board rather than staying on this one.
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
                }else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33) {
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
     * Opens a fixed package's store page, with the same market-then-web fallback as the dialog
     * buttons.
     */
    public void OpenGalleryApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=photography.blackgallery.android")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=photography.blackgallery.android")));
        }


    }


    /**
     * Binds the named container fields used by win_pos and win_pos1. They are the same views as
     * mBoardviews, so MakeLevel's repaint also clears any highlight they received.
     */
    public void findById() {
        top_left =  findViewById(R.id.top_left);
        top_center =  findViewById(R.id.top_center);
        top_right =  findViewById(R.id.top_right);
        mid_left =  findViewById(R.id.mid_left);
        mid_center =  findViewById(R.id.mid_center);
        mid_right =  findViewById(R.id.mid_right);
        bottom_left =  findViewById(R.id.bottom_left);
        bottom_center =  findViewById(R.id.bottom_center);
        bottom_right =  findViewById(R.id.bottom_right);

        top_rightt =  findViewById(R.id.top_rightt);
        mid_rightt =  findViewById(R.id.mid_rightt);
        bottom_rightt =  findViewById(R.id.bottom_rightt);

        bottom_to_left = findViewById(R.id.bottom_to_left);
        bottom_to_center = findViewById(R.id.bottom_to_center);
        bottom_to_right =  findViewById(R.id.bottom_to_right);
        bottom_to_rightt =  findViewById(R.id.bottom_to_rightt);
    }



    /**
     * Rebuilds the level layout from Constant.Level_1. A 1 at index i marks cell i playable with
     * the box border and adds i to Numberofvisible; a 0 paints the cell green as blocked. Any
     * other value leaves that cell's background as it was. An exception at one position, such as
     * an index past the end of the list, is swallowed so the remaining cells still load.
     */
    public void MakeLevel(){
        System.out.println("==========>>CallMakeLevel===>");

        Constant.Level_1();
        // The list is static and shared across instances, so clearing it first keeps indices from
        // an earlier call or screen from piling up.
        Numberofvisible.clear();

        for (int i = 0; i < mBoardviews.length; i++) {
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
     * Records the move in the model right away and disables the cell, which ButtonClickListener
     * checks before accepting a tap. The player's 'X' shows at once. The computer's '0' image and
     * sound come 500 ms later through mHandler, but the model already holds that move, so the
     * winner check sees it before it appears. For game values other than 40 or 41, only the model
     * and the disabled state change.
     */
    private void setMove(char player, final int location) {
        System.out.println("=========>>>TicTacToelocation===>" + location);
        mGame.setMove(player, location);
        mBoardButtons[location].setEnabled(false);
        if (player == 'X' && game == 40) {
            Sound_Manager.Music_User();
            mBoardButtons[location].setBackgroundResource(R.drawable.zero);

        } else if (player == '0' && game == 40) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBoardButtons[location].setBackgroundResource(R.drawable.close);
                    Sound_Manager.Music_Bot();

                }
            }, 500);

        } else if (player == 'X' && game == 41) {
            Sound_Manager.Music_User();
            mBoardButtons[location].setBackgroundResource(R.drawable.zero);
        } else if (player == '0' && game == 41) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Sound_Manager.Music_Bot();
                    mBoardButtons[location].setBackgroundResource(R.drawable.close);
                }
            }, 500);
        }
    }


    // Highlights the winning line of four cells
    public void win_pos() {

        // After 500 ms, reads the stored win line code and colors its four containers. Codes 1–4
        // are the rows top to bottom and 5–8 the columns left to right. Code 9 is the diagonal
        // from top_left to bottom_to_rightt, and 10 is the one from top_rightt to bottom_to_left.
        // Any other code colors nothing.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int getNum = PreferenceManager.getWinLine();
                System.out.println("---------->" + getNum);
                if (getNum == 1) {
                    top_left.setBackgroundColor(0xffd6b6ab);
                    top_center.setBackgroundColor(0xffd6b6ab);
                    top_right.setBackgroundColor(0xffd6b6ab);
                    top_rightt.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 2) {
                    mid_left.setBackgroundColor(0xffd6b6ab);
                    mid_center.setBackgroundColor(0xffd6b6ab);
                    mid_right.setBackgroundColor(0xffd6b6ab);
                    mid_rightt.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 3) {
                    bottom_left.setBackgroundColor(0xffd6b6ab);
                    bottom_center.setBackgroundColor(0xffd6b6ab);
                    bottom_right.setBackgroundColor(0xffd6b6ab);
                    bottom_rightt.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 4) {
                    bottom_to_left.setBackgroundColor(0xffd6b6ab);
                    bottom_to_center.setBackgroundColor(0xffd6b6ab);
                    bottom_to_right.setBackgroundColor(0xffd6b6ab);
                    bottom_to_rightt.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 5) {
                    top_left.setBackgroundColor(0xffd6b6ab);
                    mid_left.setBackgroundColor(0xffd6b6ab);
                    bottom_left.setBackgroundColor(0xffd6b6ab);
                    bottom_to_left.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 6) {
                    top_center.setBackgroundColor(0xffd6b6ab);
                    mid_center.setBackgroundColor(0xffd6b6ab);
                    bottom_center.setBackgroundColor(0xffd6b6ab);
                    bottom_to_center.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 7) {
                    top_right.setBackgroundColor(0xffd6b6ab);
                    mid_right.setBackgroundColor(0xffd6b6ab);
                    bottom_right.setBackgroundColor(0xffd6b6ab);
                    bottom_to_right.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 8) {
                    top_rightt.setBackgroundColor(0xffd6b6ab);
                    mid_rightt.setBackgroundColor(0xffd6b6ab);
                    bottom_rightt.setBackgroundColor(0xffd6b6ab);
                    bottom_to_rightt.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 9) {
                    top_left.setBackgroundColor(0xffd6b6ab);
                    mid_center.setBackgroundColor(0xffd6b6ab);
                    bottom_right.setBackgroundColor(0xffd6b6ab);
                    bottom_to_rightt.setBackgroundColor(0xffd6b6ab);
                } else if (getNum == 10) {
                    top_rightt.setBackgroundColor(0xffd6b6ab);
                    mid_right.setBackgroundColor(0xffd6b6ab);
                    bottom_center.setBackgroundColor(0xffd6b6ab);
                    bottom_to_left.setBackgroundColor(0xffd6b6ab);
                }

            }
        }, 500);
    }


    /**
     * Repaints every container from the level data through MakeLevel, which wipes any win
     * highlight and rebuilds Numberofvisible as a side effect.
     */
    public void set_color() {

        MakeLevel();
    }

    /**
     * Fills the two name labels from the stored player names.
     */
    public void SetPlayername() {

        TextView   txtplayerone = (TextView) findViewById(R.id.txtply_one);
        TextView   txtplayertwo = (TextView) findViewById(R.id.txtply_two);
        txtplayerone.setText(PreferenceManager.Get_Playernameone());

        txtplayertwo.setText(PreferenceManager.Get_Playernametwo());


    }

    // Highlights the winning line of three cells
    public void win_pos1() {

        // After 500 ms, colors the three containers for the stored line code. Codes 1–8 are the
        // two three-cell windows of each row, left window first, rows top to bottom. Codes 9–16
        // are the two windows of each column, upper window first, columns left to right. Codes
        // 17–20 are the down-right diagonals (for example 18 is cells 0, 5, 10) and 21–24 the
        // down-left ones (for example 21 is cells 2, 5, 8).
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                int getNum = PreferenceManager.getWinLine();

                System.out.println("---------->" + getNum);


                if (getNum == 1) {

                    top_left.setBackgroundColor(0xffd6b6ab);
                    top_center.setBackgroundColor(0xffd6b6ab);
                    top_right.setBackgroundColor(0xffd6b6ab);
                }
                if (getNum == 2) {

                    top_center.setBackgroundColor(0xffd6b6ab);

                    top_right.setBackgroundColor(0xffd6b6ab);

                    top_rightt.setBackgroundColor(0xffd6b6ab);


                } else if (getNum == 3) {
                    mid_left.setBackgroundColor(0xffd6b6ab);
                    mid_center.setBackgroundColor(0xffd6b6ab);

                    mid_right.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 4) {
                    mid_center.setBackgroundColor(0xffd6b6ab);

                    mid_right.setBackgroundColor(0xffd6b6ab);

                    mid_rightt.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 5) {

                    bottom_left.setBackgroundColor(0xffd6b6ab);

                    bottom_center.setBackgroundColor(0xffd6b6ab);

                    bottom_right.setBackgroundColor(0xffd6b6ab);


                } else if (getNum == 6) {

                    bottom_center.setBackgroundColor(0xffd6b6ab);

                    bottom_right.setBackgroundColor(0xffd6b6ab);

                    bottom_rightt.setBackgroundColor(0xffd6b6ab);

                } else if (getNum == 7) {

                    bottom_to_left.setBackgroundColor(0xffd6b6ab);


                    bottom_to_center.setBackgroundColor(0xffd6b6ab);


                    bottom_to_right.setBackgroundColor(0xffd6b6ab);



                }else if (getNum == 8) {

                    bottom_to_center.setBackgroundColor(0xffd6b6ab);


                    bottom_to_right.setBackgroundColor(0xffd6b6ab);

                    bottom_to_rightt.setBackgroundColor(0xffd6b6ab);


                }else if (getNum == 9) {

                    top_left.setBackgroundColor(0xffd6b6ab);

                    mid_left.setBackgroundColor(0xffd6b6ab);

                    bottom_left.setBackgroundColor(0xffd6b6ab);


                }


                    else if (getNum == 10) {

                    mid_left.setBackgroundColor(0xffd6b6ab);
                         bottom_left.setBackgroundColor(0xffd6b6ab);

                    bottom_to_left.setBackgroundColor(0xffd6b6ab);




                }


                else if (getNum == 11) {

                    top_center.setBackgroundColor(0xffd6b6ab);


                    mid_center.setBackgroundColor(0xffd6b6ab);


                    bottom_center.setBackgroundColor(0xffd6b6ab);


                }

                else if (getNum == 12) {

                    mid_center.setBackgroundColor(0xffd6b6ab);


                    bottom_center.setBackgroundColor(0xffd6b6ab);

                    bottom_to_center.setBackgroundColor(0xffd6b6ab);


                }

                else if (getNum == 13) {

                    top_right.setBackgroundColor(0xffd6b6ab);


                    mid_right.setBackgroundColor(0xffd6b6ab);

                    bottom_right.setBackgroundColor(0xffd6b6ab);


                }

                else if (getNum == 14) {

                    mid_right.setBackgroundColor(0xffd6b6ab);


                    bottom_right.setBackgroundColor(0xffd6b6ab);

                    bottom_to_right.setBackgroundColor(0xffd6b6ab);




                }

                else if (getNum == 15) {

                    top_rightt.setBackgroundColor(0xffd6b6ab);


                    mid_rightt.setBackgroundColor(0xffd6b6ab);


                    bottom_rightt.setBackgroundColor(0xffd6b6ab);


                }

                else if (getNum == 16) {

                    mid_rightt.setBackgroundColor(0xffd6b6ab);


                    bottom_rightt.setBackgroundColor(0xffd6b6ab);


                    bottom_to_rightt.setBackgroundColor(0xffd6b6ab);


                }

                else if (getNum == 17) {

                    mid_left.setBackgroundColor(0xffd6b6ab);


                    bottom_center.setBackgroundColor(0xffd6b6ab);

                    bottom_to_right.setBackgroundColor(0xffd6b6ab);


                }

                else if (getNum == 18) {
                    top_left.setBackgroundColor(0xffd6b6ab);

                    mid_center.setBackgroundColor(0xffd6b6ab);


                    bottom_right.setBackgroundColor(0xffd6b6ab);


                }

                else if (getNum == 19) {

                    mid_center.setBackgroundColor(0xffd6b6ab);


                    bottom_right.setBackgroundColor(0xffd6b6ab);

                    bottom_to_rightt.setBackgroundColor(0xffd6b6ab);

                }

                else if (getNum == 20) {
                    top_center.setBackgroundColor(0xffd6b6ab);


                    mid_right.setBackgroundColor(0xffd6b6ab);

                    bottom_rightt.setBackgroundColor(0xffd6b6ab);


                }

                else if (getNum == 21) {
                    top_right.setBackgroundColor(0xffd6b6ab);


                    mid_center.setBackgroundColor(0xffd6b6ab);


                    bottom_left.setBackgroundColor(0xffd6b6ab);


                }

                else if (getNum == 22) {
                    top_rightt.setBackgroundColor(0xffd6b6ab);

                    mid_right.setBackgroundColor(0xffd6b6ab);


                    bottom_center.setBackgroundColor(0xffd6b6ab);


                }

                else if (getNum == 23) {
                    mid_right.setBackgroundColor(0xffd6b6ab);
                    bottom_center.setBackgroundColor(0xffd6b6ab);

                    bottom_to_left.setBackgroundColor(0xffd6b6ab);


                }

                else if (getNum == 24) {
                    mid_rightt.setBackgroundColor(0xffd6b6ab);
                    bottom_right.setBackgroundColor(0xffd6b6ab);

                    bottom_to_center.setBackgroundColor(0xffd6b6ab);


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
     * Back shows the exit confirmation instead of closing the screen.
     */
    @Override
    public void onBackPressed(){

        GameExitview();
    }
    /**
     * Cancelable confirmation dialog. No or the back key just dismisses it, and Yes goes home the
     * same way as the home button.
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


    /**
     * One listener per playable cell, holding that cell's index; startNewGame makes new ones each
     * round.
     */
    private class ButtonClickListener implements View.OnClickListener {
        int location;

        public ButtonClickListener(int location) {
            this.location = location;
        }

        /**
         * A tap counts only while the round is open and the cell is still enabled, and only the
         * single-player path is handled. The player's 'X' is set and the model checked; if there
         * is no result, the computer replies and the model is checked again. Winner 1 is a tie, 2
         * a player win and any other nonzero value a computer win.
         */
        @Override
        public void onClick(View view) {
            if (!mGameOver) {
                if (mBoardButtons[location].isEnabled()) {
                    if (mIsSinglePlayer) {

                        mGame.RemoveMapList(location);
                        setMove('X', location);
                        System.out.println("==========>>>location===>" + location);

                        // If no winner yet, let the computer make a move
                        int winner = 0;
                        // Both handled mgame values run the same check. Any other value leaves
                        // winner at 0, and the branch below then skips the computer move as well.
                        if(mgame==1){
                            winner = mGame.checkForWinner1();
                        }else if(mgame==2){
                            winner = mGame.checkForWinner1();
                        }

                        if (winner == 0) {
                           if(mgame==1){
                               int move = mGame.getComputerMove();
                               setMove('0', move);
                               winner = mGame.checkForWinner1();
                           }else if(mgame==2){
                               int move = mGame.getComputerMove();
                               setMove('0', move);
                               winner = mGame.checkForWinner1();
                           }

                        }

                        // See if the winner has changed
                        if (winner != 0) {
                            // Timeline for each result: the line highlight from win_pos or
                            // win_pos1 at 500 ms, the dialog at 1000 ms, and set_color at 2500 ms,
                            // which repaints the board under the open dialog and clears the
                            // highlight. A tie draws no highlight.
                            if (winner == 1) {

                                // Set before the delays are posted, so taps made during them are
                                // ignored.
                                mGameOver = true;
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        System.out.println("==========>>>LevelStuts===>Tie==>" + PreferenceManager.GETLEVEL());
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
                                // The highlight follows the stored game code read now, paired with
                                // mgame. mgame 2 with code 40 draws a three-cell line, and mgame 1
                                // with code 41 draws a four-cell line. Other pairs draw nothing,
                                // and each matching pair bumps its own stored win counter.
                                if(mgame==2&& PreferenceManager.get_Game()==40){
                                    win_pos1();
                                    PreferenceManager.putFour1(PreferenceManager.getFour1() + 1);
                                }else if(mgame==1&& PreferenceManager.get_Game()==41){
                                    win_pos();
                                    PreferenceManager.putFour(PreferenceManager.getFour() + 1);
                                }

                                mPlayerOneCounter++;
                                // This shows the stored win count before GameWinLoss adds this win
                                // 1000 ms later, so the label is one behind until GameWinLoss
                                // refreshes it.
                                player1.setText(" : " + PreferenceManager.GetPlayer1win());

                                mGameOver = true;
                                // Each win adds 20 to the stored score; ties and losses leave it
                                // unchanged.
                                PreferenceManager.put_score(PreferenceManager.get_score() + 20);

                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        System.out.println("==========>>>LevelStuts===>Winner==>" + PreferenceManager.GETLEVEL());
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

                                System.out.println("==========>>>LevelStuts===>Lose==>" + winner);
                                // Uses the same highlight choice as a win, without touching the
                                // win counters.
                                if(mgame==2&& PreferenceManager.get_Game()==40){
                                    win_pos1();
                                }else if(mgame==1&& PreferenceManager.get_Game()==41){
                                    win_pos();
                                }

                                mPlayerTwoCounter++;
                                // As with the player label on a win, this shows the stored count
                                // before GameWinLoss adds the loss 1000 ms later.
                                player2.setText(" : " + PreferenceManager.GetPlayer2win());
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

}
