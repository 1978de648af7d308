/*
 * Shows the home menu and, in the background, fetches a remote photo list whose photo titles carry
 * package names, saving each photo as "<package>.jpg" in a folder on external storage named after
 * this app's package. onCreate runs a fixed sequence: a permission request on Android 6.0 and
 * later, download manager setup, the fetch when the CallAPI preference allows it, a clamp of the
 * saved current level, view wiring, and then either the rating dialog or an interstitial ad.
 * Clicks go through onClick to the play screen, a settings dialog, store pages or a share chooser,
 * and Back opens an exit dialog. Background music follows the activity's pause and resume, and the
 * download manager lives until onDestroy.
 */
package com.quavidor.tictactoe.emoji.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.quavidor.tictactoe.emoji.Pager.Scrollview_page;
import com.quavidor.tictactoe.emoji.R;
import com.quavidor.tictactoe.emoji.Utils.AdManager;
import com.quavidor.tictactoe.emoji.Utils.Constant;
import com.quavidor.tictactoe.emoji.Utils.Constant_two;
import com.quavidor.tictactoe.emoji.Utils.PreferenceManager;
import com.quavidor.tictactoe.emoji.Utils.RatingDialogue;
import com.quavidor.tictactoe.emoji.Utils.Sound_Manager;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeScreen extends Activity implements View.OnClickListener {
    /**
     * Thread pool size handed to the ThinDownloadManager built in onCreate.
     */
    private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;
    /**
     * Request code sent with the runtime permission request in Get_CameraAndStorage_Permission.
     */
    private static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    /**
     * Photoset request address that onCreate hands to getAdsData; ResponseHandler.onSuccess parses
     * the reply it expects from it.
     */
    public static String Adapi = "https://api.flickr.com/services/rest/?method=flickr.photosets.getPhotos&api_key=YOUR_FLICKR_API_KEY&photoset_id=72157686077928460&extras=description%2C+url_m%2C+url_o%2C+url_l&per_page=20&page=1&format=json&nojsoncallback=1";
    public static boolean Scroll = false;
    ImageButton btngift;
    ImageButton btnplaynow;
    ImageButton btnrateus;
    Button btnsetting;
    ImageButton btnshareus;
    /**
     * Id the download manager returned for the most recently queued image; each new queue call
     * overwrites it.
     */
    int downloadId1;
    private ThinDownloadManager downloadManager;
    RelativeLayout relmain;
    Sound_Manager sound_manager;
    Animation star;
    TextView txtlvlno;
    /**
     * Filled by ResponseHandler.onSuccess in response order: AppName, TitleName and Packagename
     * gain one entry per parsed photo, but ImageURL gains one only when that photo had a URL, so
     * the indices line up only while every photo has one.
     */
    ArrayList<String> ImageURL = new ArrayList<>();
    ArrayList<String> Packagename = new ArrayList<>();
    ArrayList<String> TitleName = new ArrayList<>();
    ArrayList<String> AppName = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_screen_home);
        // Runtime permission requests exist only from Android 6.0 on, and earlier versions grant
        // manifest permissions at install, so the call is skipped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Get_CameraAndStorage_Permission();
        }
        // Built before the fetch starts because ResponseHandler queues every image download on
        // this manager; onDestroy releases it.
        this.downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);
        // The flag turns false once any image download completes, so later launches skip the fetch
        // after one image has arrived.
        if (PreferenceManager.GetCallAPI()) {
            getAdsData(Adapi);
        }
        // Caps the saved current level at 140 whenever it does not exceed GETLEVEL: GETLEVEL 150
        // with current 90 stores 140, GETLEVEL 30 with current 12 stores 30, and a current level
        // above GETLEVEL is left unchanged.
        if (PreferenceManager.GetCurrentLevel() <= PreferenceManager.GETLEVEL()) {
            if (PreferenceManager.GETLEVEL() >= 141) {
                PreferenceManager.PutCurrentLevel(140);
            } else {
                PreferenceManager.PutCurrentLevel(PreferenceManager.GETLEVEL());
            }
        }
        // Init reads the current level for its label, so it must run after the clamp above.
        Init();
        Constant.Level_1();
        Constant_two.Level_1();
        // Each create takes either the rating path or the ad path; Screen_splash clears the
        // show-rate flag just before it opens this screen.
        if (PreferenceManager.Getshowrate()) {
            displayDialogue();
        } else {
            ShowAds();
        }
        // Runs after ShowAds, so whatever this call creates cannot be the ad that ShowAds just
        // looked for; Screen_splash makes the same call before this screen opens.
        LoadInterstailAds();
    }

    /**
     * Asks the shared AdManager singleton to create an ad, passing the application context rather
     * than this activity.
     */
    public void LoadInterstailAds() {
        AdManager adManager = AdManager.getInstance();
        adManager.createAd(getApplicationContext());
    }

    /**
     * Binds the views and listeners that onClick compares against by identity, so a button not
     * given this activity as its listener here never reaches onClick.
     */
    public void Init() {
        this.btngift = (ImageButton) findViewById(R.id.btngift);
        this.btnplaynow = (ImageButton) findViewById(R.id.btnplaynow);
        this.btnsetting = (Button) findViewById(R.id.btnsetting);
        this.btnrateus = (ImageButton) findViewById(R.id.btnrate);
        this.btnshareus = (ImageButton) findViewById(R.id.btnshare);
        this.relmain = (RelativeLayout) findViewById(R.id.relmain);
        this.txtlvlno = (TextView) findViewById(R.id.txtlvlno);
        this.txtlvlno.setText("Level : " + PreferenceManager.GetCurrentLevel());
        this.sound_manager = new Sound_Manager(getApplicationContext());
        this.btnplaynow.setOnClickListener(this);
        this.btnsetting.setOnClickListener(this);
        this.btnshareus.setOnClickListener(this);
        this.btnrateus.setOnClickListener(this);
        // Walks the whole layout and gives every TextView, the settings Button included, the
        // extra-bold asset font.
        overrideFonts(getApplicationContext(), this.relmain);
        Constant.Level_1();
        Constant_two.Level_1();
        this.star = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.star_anim);
        this.btnplaynow.setAnimation(this.star);
        this.btngift.setOnClickListener(this);
        // Set after overrideFonts, so the level label ends up with the regular font instead of the
        // extra-bold one the tree walk gave it.
        this.txtlvlno.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular_5.otf"));
    }

    /**
     * Collects every storage and camera permission not yet granted and asks for all of them in one
     * system request; permissionsNeeded gets a label only for a missing permission for which
     * addPermission reports no rationale.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void Get_CameraAndStorage_Permission() {
        List<String> permissionsNeeded = new ArrayList<>();
        List<String> permissionsList = new ArrayList<>();
        if (!addPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissionsNeeded.add("Read Storage");
        }
        if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionsNeeded.add("Write Storage");
        }
        if (!addPermission(permissionsList, Manifest.permission.CAMERA)) {
            permissionsNeeded.add("Camera");
        }
        // Example: with storage granted and the camera denied with no rationale pending,
        // permissionsList is [CAMERA] and permissionsNeeded is ["Camera"], so one request for the
        // camera alone goes out; with everything granted both lists stay empty and nothing is
        // requested.
        if (permissionsList.size() > 0) {
            if (permissionsNeeded.size() > 0) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            } else {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            }
        }
    }

    /**
     * Appends the permission to the list whenever it is not granted. Returns false only when it is
     * missing and the system says no rationale should be shown; a granted permission, or a missing
     * one with a rationale pending, returns true.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Shows the singleton's interstitial only if it exists and has finished loading; otherwise it
     * returns without waiting, so a slow load means no ad on this create.
     */
    public void ShowAds() {
        AdManager mAdManager = AdManager.getInstance();
        InterstitialAd mAd = mAdManager.getAd();
        if (mAd == null) {
            return;
        }
        if (mAd != null && mAd.isLoaded()) {
            mAd.show();
        }
    }

    /**
     * Posts to the given address with a 120000 ms (two-minute) timeout; the call returns at once
     * and ResponseHandler handles the reply through its callbacks.
     */
    public void getAdsData(String api) {
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(120000);
        client.post(api, new ResponseHandler(api));
    }

    /**
     * Handles the photoset reply by recording each photo's URL and title parts in the activity's
     * lists and queueing one image download per photo.
     */
    public class ResponseHandler extends AsyncHttpResponseHandler {
        String api = "";

        public ResponseHandler(String api) {
            this.api = api;
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                String response = new String(responseBody);
                JSONObject jsonObject = new JSONObject(response);
                // Only a reply whose "stat" is "ok", in any letter case, is processed; any other
                // value leaves the lists untouched and queues nothing.
                if (jsonObject.getString("stat").equalsIgnoreCase("ok")) {
                    String imgUrl = "";
                    JSONArray photo = jsonObject.getJSONObject("photoset").getJSONArray("photo");
                    // File.mkdir creates only the final directory, not missing parent directories,
                    // and its result is not checked here.
                    if (!new File(Environment.getExternalStorageDirectory() + "/" + HomeScreen.this.getApplicationContext().getPackageName()).exists()) {
                        new File(Environment.getExternalStorageDirectory() + "/" + HomeScreen.this.getApplicationContext().getPackageName()).mkdir();
                    }
                    // A JSONException on one photo, such as a missing title, or a title with no
                    // underscore, jumps to the outer catch and skips all later photos. Earlier
                    // photos keep their list entries and queued downloads.
                    for (int i = 0; i < photo.length(); i++) {
                        JSONObject json = photo.getJSONObject(i);
                        // A photo with neither URL key downloads nothing, not the previous photo's
                        // image.
                        imgUrl = "";
                        // getString throws when "url_m" is absent, so the fallback to "url_o"
                        // happens in the catch; when both are absent the photo adds nothing to
                        // ImageURL but still gets its title entries and a downloadImage call.
                        try {
                            if (json.getString("url_m") != null) {
                                imgUrl = json.getString("url_m").trim();
                                HomeScreen.this.ImageURL.add(imgUrl);
                            } else {
                                imgUrl = json.getString("url_o").trim();
                                HomeScreen.this.ImageURL.add(imgUrl);
                            }
                        } catch (Exception e) {
                            try {
                                imgUrl = json.getString("url_o").trim();
                                HomeScreen.this.ImageURL.add(imgUrl);
                            } catch (Exception e1) {
                            }
                        }
                        // Photo titles carry "<package name>_<app name>"
                        String title = json.getString("title");
                        // Splits at the last underscore, so "com.foo.bar_Puzzle" gives package
                        // "com.foo.bar" and app "Puzzle", and "a_b_c" gives "a_b" and "c"; with no
                        // underscore lastIndexOf returns -1 and substring throws.
                        String packagename = title.substring(0, title.lastIndexOf("_"));
                        String appName = title.substring(title.lastIndexOf("_") + 1, title.length());
                        System.out.println("============>>>URLIS==>" + packagename);
                        HomeScreen.this.AppName.add(appName);
                        HomeScreen.this.TitleName.add(title);
                        HomeScreen.this.Packagename.add(packagename);
                        // The trimmed package name becomes the file name, so two photos with the
                        // same package point at the same file.
                        downloadImage(imgUrl, packagename.trim());
                    }
                    try {
                        // Reads "description" from the top-level object, not from a photo; it is
                        // only logged, and a missing key is caught here.
                        String desc = jsonObject.getJSONObject("description").getString("_content");
                        Log.d("Data", "Desc: - " + desc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException | StringIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Log.d("Error", "Error :- " + error.getMessage());
        }

        /**
         * Resolves "<packagename>.jpg" inside the image folder to its canonical path and accepts
         * it only if that path still starts with the folder path plus a separator. Example: "../x"
         * resolves to a file beside the folder and is rejected, while "com.foo" stays inside and
         * passes; the added separator also rejects a sibling folder whose name merely begins with
         * the same characters, and an IOException rejects as well.
         */
        private boolean isInsideImageFolder(String packagename) {
            File base = new File(Environment.getExternalStorageDirectory() + "/" + HomeScreen.this.getApplicationContext().getPackageName());
            try {
                String basePath = base.getCanonicalPath() + File.separator;
                return new File(base, packagename + ".jpg").getCanonicalPath().startsWith(basePath);
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * Queues one download of imgURL into "<packagename>.jpg" in the image folder unless the
         * name would leave that folder or the file already exists, so a package's image is not
         * fetched again while its file is present.
         */
        public void downloadImage(String imgURL, String packagename) {
            if (!isInsideImageFolder(packagename)) {
                return;
            }
            if (!new File(Environment.getExternalStorageDirectory() + "/" + HomeScreen.this.getApplicationContext().getPackageName() + "/" + packagename + ".jpg").exists()) {
                System.out.println("====>>>>>>>Doanlod---->>>1");
                // Exceptions from building or queueing the request are dropped by the catch below,
                // so that photo just ends up without a file.
                try {
                    Uri downloadUri = Uri.parse(imgURL);
                    Uri destinationUri = Uri.parse(Environment.getExternalStorageDirectory() + "/" + HomeScreen.this.getApplicationContext().getPackageName() + "/" + packagename + ".jpg");
                    System.out.println("====>>>>>>>Doanlod---->>>2");
                    // Each request carries a fixed Auth-Token header, the library's default retry
                    // policy and high priority; the listener only logs, except that a completed
                    // download clears CallAPI.
                    DownloadRequest downloadRequest = new DownloadRequest(downloadUri).addCustomHeader("Auth-Token", "YourTokenApiKey").setRetryPolicy(new DefaultRetryPolicy()).setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH).setDownloadListener(new DownloadStatusListener() {
                        @Override
                        public void onDownloadComplete(int id) {
                            Log.e("TAG", "onDownloadComplete: " + id);
                            // Any single completed download turns off future fetches in onCreate,
                            // even if other images in the same batch fail.
                            PreferenceManager.PutCallAPI(false);
                        }

                        @Override
                        public void onDownloadFailed(int id, int errorCode, String errorMessage) {
                            Log.e("TAG", "onDownloadComplete: Fail " + id);
                        }

                        @Override
                        public void onProgress(int id, long totalBytes, long downloadedBytes, int progress) {
                            System.out.println("======>DonwloadProgress==>" + progress);
                        }
                    });
                    HomeScreen.this.downloadId1 = HomeScreen.this.downloadManager.add(downloadRequest);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Matches the clicked view by identity against the fields bound in Init, and every branch
     * plays the click sound first. The play branch starts Scrollview_page with
     * FLAG_ACTIVITY_CLEAR_TOP, which closes any activities sitting above an existing instance of
     * it in the task.
     */
    @Override
    public void onClick(View v) {
        if (v == this.btnplaynow) {
            Sound_Manager.Button_click();
            Intent i = new Intent(getApplicationContext(), Scrollview_page.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else if (v == this.btnsetting) {
            Sound_Manager.Button_click();
            Sound_Manager.Music_DialogIn();
            Gamesetingscreen(PreferenceManager.GetSound());
        } else if (v == this.btnrateus) {
            Sound_Manager.Button_click();
            GameRateUs();
        } else if (v == this.btnshareus) {
            Sound_Manager.Button_click();
            GameShareUs();
        } else if (v == this.btngift) {
            Sound_Manager.Button_click();
            OpenGalleryApp();
        }
    }

    /**
     * Builds a full-window settings dialog over a black backdrop at alpha 50 of 255, about 20%
     * opaque. The two sound buttons act as a radio pair driven by the sound preference; OK and
     * close rebuild both level tables before dismissing, while cancel only dismisses.
     */
    public void Gamesetingscreen(Boolean sound) {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(50);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.d_settingscreen);
        dialog.setCancelable(true);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular_5.otf");
        final Button bt_cancle = (Button) dialog.findViewById(R.id.btcancle);
        Button bt_ok = (Button) dialog.findViewById(R.id.btok);
        ImageButton btnclose = (ImageButton) dialog.findViewById(R.id.btnclose);
        ImageButton btngift = (ImageButton) dialog.findViewById(R.id.btngift);
        ImageButton soundon = (ImageButton) dialog.findViewById(R.id.soundon);
        ImageButton soundoff = (ImageButton) dialog.findViewById(R.id.soundoff);
        TextView txtsoundoff = (TextView) dialog.findViewById(R.id.txtsounoff);
        TextView txtsoundon = (TextView) dialog.findViewById(R.id.txtsounon);
        TextView txtlogo = (TextView) dialog.findViewById(R.id.txtlogo);
        bt_cancle.setTypeface(custom_font);
        bt_ok.setTypeface(custom_font);
        bt_cancle.setTypeface(custom_font);
        txtsoundon.setTypeface(custom_font);
        txtsoundoff.setTypeface(custom_font);
        txtlogo.setTypeface(custom_font);
        // The check marks start from the stored sound preference.
        if (PreferenceManager.GetSound()) {
            soundon.setBackgroundResource(R.drawable.check);
            soundoff.setBackgroundResource(R.drawable.uncheck);
        } else if (!PreferenceManager.GetSound()) {
            soundoff.setBackgroundResource(R.drawable.check);
            soundon.setBackgroundResource(R.drawable.uncheck);
        }
        // Acts only while sound is on, so tapping the already selected "off" does nothing;
        // otherwise it swaps the marks, stores false and stops the music.
        soundoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                if (PreferenceManager.GetSound()) {
                    soundon.setBackgroundResource(R.drawable.uncheck);
                    soundoff.setBackgroundResource(R.drawable.check);
                    PreferenceManager.PutSound(false);
                    Sound_Manager.stopBGM();
                }
            }
        });
        // Mirror of the "off" handler: it returns early when sound is already on, so repeated taps
        // do not restart the music.
        soundon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                if (PreferenceManager.GetSound()) {
                    return;
                }
                soundoff.setBackgroundResource(R.drawable.uncheck);
                soundon.setBackgroundResource(R.drawable.check);
                PreferenceManager.PutSound(true);
                Sound_Manager.startBGM();
            }
        });
        bt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
            }
        });
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.Level_1();
                Constant_two.Level_1();
                Sound_Manager.Button_click();
                dialog.dismiss();
            }
        });
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.Level_1();
                Constant_two.Level_1();
                Sound_Manager.Button_click();
                dialog.dismiss();
            }
        });
        // This gift button opens the store page without closing the settings dialog, unlike the
        // exit dialog's gift button.
        btngift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                HomeScreen.this.OpenGalleryApp();
            }
        });
        dialog.show();
    }

    /**
     * Shown in place of the default Back action. "No" closes the dialog and opens this app's store
     * page; "Yes" finishes the activity and then ends the whole process with System.exit(0), so
     * nothing after that call runs.
     */
    public void GameExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(50);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.screen_exitdialog);
        dialog.setCancelable(true);
        Button btnno = (Button) dialog.findViewById(R.id.btnno);
        Button btnyes = (Button) dialog.findViewById(R.id.btnyes);
        ImageButton btnclose = (ImageButton) dialog.findViewById(R.id.btnclose);
        ImageButton btngift = (ImageButton) dialog.findViewById(R.id.btngift);
        TextView txtfild = (TextView) dialog.findViewById(R.id.txtfiled);
        TextView txtext = (TextView) dialog.findViewById(R.id.txtext);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular_5.otf");
        btnno.setTypeface(custom_font);
        btnyes.setTypeface(custom_font);
        txtfild.setTypeface(custom_font);
        txtext.setTypeface(custom_font);
        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
                HomeScreen.this.GameRateUs();
            }
        });
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
                HomeScreen.this.finish();
                System.exit(0);
            }
        });
        btngift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
                HomeScreen.this.OpenGalleryApp();
            }
        });
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Depth-first walk: every ViewGroup's children are visited, and each TextView leaf, Buttons
     * included, gets a typeface loaded from the asset root. Each call has its own catch, so an
     * exception on one view, such as a missing asset, is swallowed there and the parent's loop
     * goes on with the next child.
     */
    private void overrideFonts(Context context, View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "Montserrat-ExtraBold_5.otf"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Music stops on every pause and restarts on every resume, including the first resume after
     * onCreate and returns from other screens.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Sound_Manager.stopBGM();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sound_Manager.startBGM();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.downloadManager.release();
    }

    @Override
    public void onBackPressed() {
        GameExitDialog();
    }

    /**
     * Tries the market: link for this package first and falls back to the https listing only on
     * ActivityNotFoundException, when no installed activity handles that scheme.
     */
    public void GameRateUs() {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Same two-step store link as GameRateUs, but for a fixed listing of another app instead of
     * this package.
     */
    public void OpenGalleryApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=photography.blackgallery.android")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=photography.blackgallery.android")));
        }
    }

    /**
     * Sends a plain-text pitch plus this app's store address through the system chooser; any
     * exception is dropped, so a failure shows nothing.
     */
    public void GameShareUs() {
        String PACKAGE_NAME = getPackageName();
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Tic Tac Toe");
            String sAux = "\nI have found one amazing Tic Tac Toe game with unique features. Try this ";
            i.putExtra(Intent.EXTRA_TEXT, sAux + "https://play.google.com/store/apps/details?id=" + PACKAGE_NAME);
            startActivity(Intent.createChooser(i, "Share via"));
        } catch (Exception e) {
        }
    }

    /**
     * Shows the rating dialog only when GetRate is true; if it is false and onCreate took this
     * path, that create shows neither the dialog nor an ad.
     */
    public void displayDialogue() {
        if (PreferenceManager.GetRate()) {
            RatingDialogue mRatingDialogue = new RatingDialogue(this);
            mRatingDialogue.displayDialogue();
        }
    }
}
