/*
 * Runs the level-select screen of a tic-tac-toe game. It shows 18 rows of 8 level buttons inside a
 * scroll view, numbered 1 to 144, with slots above 140 hidden. On creation it copies the current
 * level into the level preference and colours each slot from it: passed levels get filled stars,
 * the current slot pulses, and slots up to the level are clickable while later ones are locked. A
 * click turns the row and slot back into a level number and stores it. It then opens a dialog for
 * two player names, whose play button picks a board of 3 to 7 from the level, writes game
 * preferences and starts the matching game activity. Static helpers scale sizes by the screen size
 * that GetScreenResolution records in Constant.
 */
package com.quavidor.tictactoe.emoji.Pager;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavidor.tictactoe.emoji.Activity.HomeScreen;
import com.quavidor.tictactoe.emoji.Five_Cross_Five.Activity_Game_Five;
import com.quavidor.tictactoe.emoji.Four_Cross_four.Activity_Game_Four;
import com.quavidor.tictactoe.emoji.R;
import com.quavidor.tictactoe.emoji.Seven_Cross_Seven.Activity_Game_Seven;
import com.quavidor.tictactoe.emoji.Six_Cross_Six.Activity_Game_Six;
import com.quavidor.tictactoe.emoji.Three_Cross_Three.Activity_Game_Three;
import com.quavidor.tictactoe.emoji.Utils.Constant;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;
import com.quavidor.tictactoe.emoji.Utils.Sound_Manager;

import java.util.ArrayList;

public class Scrollview_page extends Activity implements View.OnClickListener
{

    Button btncircleone,btncircletwo,btncirclethree,btncirclefour,btncirclefive,btncirclesix,btncircleseven,btncircleeight;
    /**
     * Screen size in pixels, set by GetScreenResolution to the same values it writes to
     * Constant.Width and Constant.Height.
     */
    public static int width,height;

    Sound_Manager sound_manager;
    ArrayList<Integer> buttonsize=new ArrayList<>();

    ScrollView scrollView;

    /**
     * One entry per row layout, found by ids inc1 to inc18; its length of 18 bounds the row loops
     * in IntitViews and onClick.
     */
    RelativeLayout[] relativeinclude=new RelativeLayout[18];



    /**
     * Indexed [row][slot], where slot j of row i shows level 8*i+j+1, so [2][3] is level 20.
     */
    Button btntext[][]=new Button[18][8];
    /**
     * Three star images per slot, found by ids circlestar<slot+1>_<1..3> inside each row layout.
     */
    ImageView starimg[][][]=new ImageView[18][8][3];
    /**
     * One animation instance, set on both the current level's button and its three stars.
     */
    Animation star;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_scrollview_page);
        scrollView=(ScrollView)findViewById(R.id.scrooview);


        // Only registers a listener here; the scroll itself waits for the first layout pass, when
        // the row height is known.
        FindResolutionforRelativelayout();
        star = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.star_anim);
        // Runs before IntitViews, because the unlock and star checks there read GETLEVEL.
        PreferenceManager.PUTLEVEL(PreferenceManager.GetCurrentLevel());
        IntitViews();
        GetScreenResolution();
        // Runs after IntitViews, which has already hidden the buttons numbered above 140 in the
        // last row.
        InitOthers();
        PreferenceManager.PutShowRate(true);
    }
    //SCROLL TO THE ROW OF THE CURRENT LEVEL ONCE THE LAYOUT IS MEASURED
    public void FindResolutionforRelativelayout()
    {
        final RelativeLayout relativeLayout=(RelativeLayout)findViewById(R.id.inc1);
        ViewTreeObserver viewTreeObserver=relativeLayout.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so the scroll happens once and not on every later
                // relayout.
                relativeLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // These locals shadow the static width and height fields and leave them unchanged.
                int width = relativeLayout.getMeasuredWidth();
                int height = relativeLayout.getMeasuredHeight();

                System.out.println("=========>>>GetHieghtRelative-===>"+height);
                int Level=PreferenceManager.GetCurrentLevel();
                // Rows are taken to be as tall as the first row. The scroll lands on the row
                // before the current level's row, so that row shows below the top. For example,
                // level 20 gives 19/8 = 2, minus 1 = 1 row height. Levels 9 to 16 give 0.
                int scrolY=height*(((Level-1)/8)-1);
                // For levels 1 to 8 the offset is minus one row height; ScrollView.scrollTo clamps
                // it, so the view stays at the top.
                scrollView.scrollTo(0,scrolY);
            }
        });
    }
    /**
     * Walks rows in order and slots left to right, so Counter runs from 1 to 144 and always equals
     * 8*i+j+1. Views are looked up by built names through getIdentifier, which returns 0 for a
     * name the resources lack.
     */
    public void IntitViews()
    {
        int Counter=0;
        for(int i=0;i<relativeinclude.length;i++)
        {
            int id=getResources().getIdentifier("inc"+(i+1),"id",getPackageName());
            relativeinclude[i]=(RelativeLayout) findViewById(id);
            for(int j=0;j<8;j++) {
                Counter++;
                // Buttons use the slot index as is (circle0 to circle7), while stars use slot+1,
                // so slot 0 pairs with circlestar1_1 to circlestar1_3.
                int idbutton = getResources().getIdentifier("circle" + j, "id", getPackageName());
                btntext[i][j]=(Button) relativeinclude[i].findViewById(idbutton);
                for(int k=0;k<starimg[i][j].length;k++)
                {
                    int star= getResources().getIdentifier("circlestar"+(j+1)+"_"+(k+1),"id",getPackageName());
                    starimg[i][j][k]=(ImageView)relativeinclude[i].findViewById(star);
                }
                // Only slots 4 to 7 of the last row pass 140 (Counter 141 to 144), so those four
                // buttons are hidden.
                if(Counter>140)
                {
                    btntext[i][j].setVisibility(View.GONE);

                }
                for(int l=0;l<starimg[i][j].length;l++)
                {


                    // Stars are filled only for levels before the current one. With GETLEVEL 20,
                    // slots 1 to 19 get filled stars and slot 20 gets blank stars that pulse.
                    if((PreferenceManager.GETLEVEL()-1)>=Counter)
                    {
                        starimg[i][j][l].setBackgroundResource(R.drawable.starfill);
                    }
                    else
                    {
                        starimg[i][j][l].setBackgroundResource(R.drawable.starblank);
                        if(PreferenceManager.GETLEVEL()==Counter)
                        {
                            starimg[i][j][l].setAnimation(star);
                        }
                    }

                }
                // Slots up to and including the current level get their number and a click
                // listener. Only these can reach onClick.
                if(PreferenceManager.GETLEVEL()>=Counter)
                {
                    btntext[i][j].setBackgroundResource(R.drawable.circlebase);
                    // The label is the level number itself, so row 1, slot 0 shows 9.
                    btntext[i][j].setText(""+Counter);
                    btntext[i][j].setOnClickListener(this);
                    if(PreferenceManager.GETLEVEL()==Counter)
                    {
                        btntext[i][j].setAnimation(star);
                    }

                }
                else
                {
                    // Locked slots get no listener, so taps on them do nothing.
                    btntext[i][j].setBackgroundResource(R.drawable.lvllock);
                    System.out.println("====>>Prefrencemanger==>"+PreferenceManager.GETLEVEL()+"=====>counter==>"+Counter);
                }
            }
        }
    }
    /**
     * Constant must be filled here before getTextSize, getHeight or getWidth are called, since
     * those read it.
     */
    public void GetScreenResolution()
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        Constant.Height = displayMetrics.heightPixels;
        Constant.Width = displayMetrics.widthPixels;
        width=displayMetrics.widthPixels;
        height=displayMetrics.heightPixels;
        System.out.println("=====>>Screen==>"+width+"===>"+height);

    }

    /**
     * Scales by screen height over 1280 in integer arithmetic and widens only the result. A height
     * of 1920 and size 40 give 76800/1280 = 60.
     */
    public static float getTextSize(int size)
    {
        return (Constant.Height*size) / 1280;
    }

    /**
     * Same scale as getTextSize, and the division truncates. A height of 800 and 25 give
     * 20000/1280 = 15.
     */
    public static int getHeight(int height)
    {
        return (Constant.Height*height) / 1280;
    }

    /**
     * Scales by screen width over 720. A width of 1080 and 100 give 108000/720 = 150.
     */
    public static int getWidth(int width)
    {
        return (Constant.Width*width) / 720;
    }
    // CHECK USER CLICK ON LEVEL

    @Override
    public void onClick(View v)
    {

        // Linear search over all 144 buttons to recover the row and slot of the tapped view.
        for(int i=0;i<relativeinclude.length;i++)
        {
            for(int j=0;j<btntext[i].length;j++)
            {
                if(v==btntext[i][j])
                {
                    System.out.println("=======>>Click===>"+i+"==>"+j);
                    Sound_Manager.Button_click();
                    // The level is stored before the dialog opens, because the dialog's play
                    // button reads it back through GETLEVEL.
                    PutLevels(i,j);
                    SetPlayerNameDialog();
                }
            }
        }

    }
    /**
     * Turns row i and slot j back into level 8*i+j+1, the number IntitViews put on that button,
     * and stores it with PUTLEVEL. Row 0 compares j with ii and stores ii+1. Each later row starts
     * Count at 0 on its first level and raises it by one per level, so the stored level is the
     * row's first level plus j. Example: i=2, j=3 walks ii through 17, 18, 19 and 20 with Count 0
     * to 3, and stores 20.
     */
    public void PutLevels(int i ,int j)
    {
        if(i==0)
        {
            // Runs on to ii=8, one past the last slot; j never reaches 8, so that step stores
            // nothing.
            for(int ii=0;ii<=8;ii++)
            {
                if(j==ii)
                {
                    PreferenceManager.PUTLEVEL(ii+1);
                }
            }
        }
        else if(i==1)
        {
            int Count=0;
            for(int ii=9;ii<=16;ii++)
            {
                if(ii>9)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==2)
        {
            int Count=0;
            for(int ii=17;ii<=24;ii++)
            {
                if(ii>17)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }

        else if(i==3)
        {
            int Count=0;
            for(int ii=25;ii<=32;ii++)
            {
                if(ii>25)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==4)
        {
            int Count=0;
            for(int ii=33;ii<=40;ii++)
            {
                if(ii>33)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==5)
        {
            int Count=0;
            for(int ii=41;ii<=48;ii++)
            {
                if(ii>41)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==6)
        {
            int Count=0;
            for(int ii=49;ii<=56;ii++)
            {
                if(ii>49)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==7)
        {
            int Count=0;
            for(int ii=57;ii<=64;ii++)
            {
                if(ii>57)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==8)
        {
            int Count=0;
            for(int ii=65;ii<=72;ii++)
            {
                if(ii>65)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==9)
        {
            int Count=0;
            for(int ii=73;ii<=80;ii++)
            {
                if(ii>73)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==10)
        {
            int Count=0;
            for(int ii=81;ii<=88;ii++)
            {
                if(ii>81)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==11)
        {
            int Count=0;
            for(int ii=89;ii<=96;ii++)
            {
                if(ii>89)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==12)
        {
            int Count=0;
            for(int ii=97;ii<=104;ii++)
            {
                if(ii>97)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==13)
        {
            int Count=0;
            for(int ii=105;ii<=112;ii++)
            {
                if(ii>105)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==14)
        {
            int Count=0;
            for(int ii=113;ii<=120;ii++)
            {
                if(ii>113)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==15)
        {
            int Count=0;
            for(int ii=121;ii<=128;ii++)
            {
                if(ii>121)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==16)
        {
            int Count=0;
            for(int ii=129;ii<=136;ii++)
            {
                if(ii>129)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }
        else if(i==17)
        {
            int Count=0;
            // The last row covers only 137 to 140, so slots 4 to 7 match no Count and leave the
            // stored level as it was. IntitViews has hidden those buttons.
            for(int ii=137;ii<=140;ii++)
            {
                if(ii>137)
                {
                    Count++;
                }
                if(j==Count)
                {
                    PreferenceManager.PUTLEVEL(ii);
                }
            }
        }

    }
    // ASK FOR THE PLAYER NAMES BEFORE STARTING THE GAME

    public void SetPlayerNameDialog()
    {
        // A new dialog is built on each level tap, and the font below is loaded from assets each
        // time as well.
        final Dialog dialog=new Dialog(this,R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        // Alpha 50 out of 255 gives a faint black dim behind the dialog's content.
        dialogColor.setAlpha(50);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


        dialog.setContentView(R.layout.playername_dialogsecond);
        dialog.setCancelable(true);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular_5.otf");

        final EditText edt_playerone=(EditText)dialog.findViewById(R.id.edit_name);
        final EditText edt_playertwo=(EditText)dialog.findViewById(R.id.edit_oppo);
        ImageButton btnplay=(ImageButton)dialog.findViewById(R.id.btn_start);

        ImageView img_close=(ImageView)dialog.findViewById(R.id.img_close);
        ImageView img_zero=(ImageView)dialog.findViewById(R.id.img_zero);

        img_close.setBackgroundResource(R.drawable.close);
        img_zero.setBackgroundResource(R.drawable.zero);


        TextView txtname=(TextView)dialog.findViewById(R.id.one);
        TextView txtoneplayer=(TextView)dialog.findViewById(R.id.name);
        TextView txtsecondplayer=(TextView)dialog.findViewById(R.id.opponent);
        ImageButton btngift=(ImageButton)dialog.findViewById(R.id.btngift);
        ImageButton btnclose=(ImageButton)dialog.findViewById(R.id.btnclose);

        txtname.setTypeface(custom_font);
        txtoneplayer.setTypeface(custom_font);
        txtsecondplayer.setTypeface(custom_font);
        edt_playerone.setTypeface(custom_font);
        edt_playertwo.setTypeface(custom_font);

        // A separate instance from the field, so the play button's pulse runs apart from the level
        // button's.
        Animation star = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.star_anim);


        btnplay.setAnimation(star);



        //***** START THE GAME WHEN USER CLICK TO PLAY NOW BUTTON ****//
        btnplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Sound_Manager.Button_click();
                String plyer_one=edt_playerone.getText().toString();
                String plyer_two=edt_playertwo.getText().toString();
                // matches("") is true only for an empty string, so a name made only of spaces is
                // accepted.
                if(plyer_one.matches("") || plyer_two.matches(""))
                {
                    Toast.makeText(getApplicationContext(),"Please Enter Name",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    PreferenceManager.Put_Playernameone(edt_playerone.getText().toString());
                    PreferenceManager.Put_Playernametwo(edt_playertwo.getText().toString());
                    // Uses the level that PutLevels stored. LevelView starts nothing for values
                    // outside 1 to 140, yet the dialog still closes.
                    LevelView(PreferenceManager.GETLEVEL());
                    dialog.dismiss();
                    Sound_Manager.Music_DialogOut();
                }


            }
        });
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            dialog.dismiss();
            }
        });
        //********* OPEN THE STORE PAGE OF THE GALLERY APP ****//
        btngift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog before leaving for the store page.
                dialog.dismiss();
                OpenGalleryApp();
            }
        });
        dialog.show();


    }
    //OPEN GALLERY APP
    public void OpenGalleryApp()
    {
        try
        {
            // The market scheme targets the store app. If no app handles it, the
            // ActivityNotFoundException leads to the same page as a web URL.
            String url="market://details?id=photography.blackgallery.android";
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        catch (ActivityNotFoundException certainAppNotFound)
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=photography.blackgallery.android")));
        }
    }

    //HIDE THE UNUSED PIPES, STARS AND LAYOUT OF THE LAST LEVEL ROW
    public void InitOthers()
    {
        sound_manager =new Sound_Manager(getApplicationContext());

        // Row 18 holds levels 137 to 140 in its first four slots. Its pipe images, the stars of
        // slots 5 to 8 and lastrel are hidden, so the row ends at level 140.
        RelativeLayout include18=(RelativeLayout)findViewById(R.id.inc18);

        ImageView pipetwo1=(ImageView)include18.findViewById(R.id.pipetwo1);
        ImageView pipefour1=(ImageView)include18.findViewById(R.id.pipefour1);
        ImageView pips1=(ImageView)include18.findViewById(R.id.pips1);
        ImageView pipethree1=(ImageView)include18.findViewById(R.id.pipethree1);


        ImageView pip1=(ImageView)include18.findViewById(R.id.pip1);
        ImageView pip2=(ImageView)include18.findViewById(R.id.pip2);
        ImageView pip3=(ImageView)include18.findViewById(R.id.pip3);
        ImageView pip4=(ImageView)include18.findViewById(R.id.pip4);
        ImageView pip5=(ImageView)include18.findViewById(R.id.pip5);
        ImageView pip6=(ImageView)include18.findViewById(R.id.pip6);


        ImageView star8_1=(ImageView)include18.findViewById(R.id.circlestar8_1);
        ImageView star8_2=(ImageView)include18.findViewById(R.id.circlestar8_2);
        ImageView star8_3=(ImageView)include18.findViewById(R.id.circlestar8_3);

        ImageView star7_1=(ImageView)include18.findViewById(R.id.circlestar7_1);
        ImageView star7_2=(ImageView)include18.findViewById(R.id.circlestar7_2);
        ImageView star7_3=(ImageView)include18.findViewById(R.id.circlestar7_3);

        ImageView star6_1=(ImageView)include18.findViewById(R.id.circlestar6_1);
        ImageView star6_2=(ImageView)include18.findViewById(R.id.circlestar6_2);
        ImageView star6_3=(ImageView)include18.findViewById(R.id.circlestar6_3);

        ImageView star5_1=(ImageView)include18.findViewById(R.id.circlestar5_1);
        ImageView star5_2=(ImageView)include18.findViewById(R.id.circlestar5_2);
        ImageView star5_3=(ImageView)include18.findViewById(R.id.circlestar5_3);





        RelativeLayout layout=(RelativeLayout)include18.findViewById(R.id.reltwo);
        RelativeLayout lastrel=(RelativeLayout)include18.findViewById(R.id.lastrel);

        Button button=(Button)include18.findViewById(R.id.circle1);
        Button button1=(Button)include18.findViewById(R.id.circle2);
        Button button2=(Button)include18.findViewById(R.id.circle3);
        Button button3=(Button)include18.findViewById(R.id.circle4);

        pipetwo1.setVisibility(View.GONE);


        pip1.setVisibility(View.GONE);
        pip2.setVisibility(View.GONE);
        pip3.setVisibility(View.GONE);
        pip4.setVisibility(View.GONE);
        pip5.setVisibility(View.GONE);
        pip6.setVisibility(View.GONE);

        pipefour1.setVisibility(View.GONE);
        pips1.setVisibility(View.GONE);
        pipethree1.setVisibility(View.GONE);



        // These stars belong to the buttons IntitViews hid for numbers 141 to 144, though it still
        // set their star images.
        star8_1.setVisibility(View.GONE);
        star8_2.setVisibility(View.GONE);
        star8_3.setVisibility(View.GONE);


        star7_1.setVisibility(View.GONE);
        star7_2.setVisibility(View.GONE);
        star7_3.setVisibility(View.GONE);

        star6_1.setVisibility(View.GONE);
        star6_2.setVisibility(View.GONE);
        star6_3.setVisibility(View.GONE);

        star5_1.setVisibility(View.GONE);
        star5_2.setVisibility(View.GONE);
        star5_3.setVisibility(View.GONE);

        lastrel.setVisibility(View.GONE);

    }

    //PICK THE BOARD SIZE FOR THE SELECTED LEVEL
    public void LevelView(int pos)
    {
        // Maps level bands to boards: 1 opens 3, 2 to 9 open 4, 10 to 20 open 5, 21 to 33 open 6
        // and 34 to 140 open 7. For example, level 20 opens 5 and level 21 opens 6. Values below 1
        // or above 140 match no branch.
        System.out.println("========>>OpenLevelNo====>>" + pos);
        if(pos==1)
        {
            OpenLevel(3);
        }
        else if(pos>=2  && pos<=9)
        {
            OpenLevel(4);
        }
        else if(pos>=10 && pos<=20)
        {
            OpenLevel(5);
        }
        else if(pos>=21 && pos<=33)
        {
            OpenLevel(6);

        }
        else if(pos>=34&&pos<=140)
        {
            System.out.println("=========>>Level===>cross" + pos);
            OpenLevel(7);
        }
    }
    //OPEN THE GAME SCREEN FOR THE BOARD SIZE
    public void OpenLevel(int Level)
    {
        // Each case writes its preference values first and then starts the game screen with
        // request code 0. Every case puts a gameType extra of true.
        switch (Level)
        {

            // Only this case sets FLAG_ACTIVITY_CLEAR_TOP on the intent.
            case 3:
                PreferenceManager.PUTGOAL(3);
                Intent intent = new Intent(Scrollview_page.this, Activity_Game_Three.class);
                intent.putExtra("gameType", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PreferenceManager.put_Game(30);
                startActivityForResult(intent, 0);
                break;
            case 4:
                // Same PUTGOAL value as case 3. Only this case also calls put_Gametype_for.
                PreferenceManager.PUTGOAL(3);
                intent = new Intent(Scrollview_page.this, Activity_Game_Four.class);
                intent.putExtra("gameType", true);
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.put_Game(40);
                startActivityForResult(intent, 0);
                break;
            case 5:
                PreferenceManager.PUTGOAL(4);
                intent = new Intent(Scrollview_page.this, Activity_Game_Five.class);
                intent.putExtra("gameType", true);
                PreferenceManager.put_Game(50);
                startActivityForResult(intent, 0);
                break;
            case 6:
                PreferenceManager.PUTGOAL(5);
                // Only cases 6 and 7 call putGameText.
                PreferenceManager.putGameText(59);
                intent = new Intent(Scrollview_page.this, Activity_Game_Six.class);
                intent.putExtra("gameType", true);
                PreferenceManager.put_Game(61);
                startActivityForResult(intent, 0);
                break;
            case 7:
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);
                // Uses a new variable instead of reusing intent, with the same steps as the other
                // cases.
                Intent i=new Intent(Scrollview_page.this,Activity_Game_Seven.class);
                i.putExtra("gameType", true);
                PreferenceManager.put_Game(71);
                startActivityForResult(i, 0);
                break;

            // LevelView only passes 3 to 7, so it never reaches this branch.
            default:
                break;
        }
    }

    @Override
    public void onBackPressed()
    {

        // Replaces the default back action: super.onBackPressed is not called. With CLEAR_TOP, if
        // HomeScreen is already in the task, the activities above it, this one included, are
        // finished.
        Intent intent=new Intent(getApplicationContext(), HomeScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
