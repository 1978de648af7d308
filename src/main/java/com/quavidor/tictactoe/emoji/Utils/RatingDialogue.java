/*
 * Builds a new titleless rating dialog over a faint black backdrop each time displayDialogue is
 * called. Both buttons play the click sound and dismiss it before anything else. Rate stores the
 * flag before opening the store, so the choice is kept even when the store page does not open.
 */
package com.quavidor.tictactoe.emoji.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.quavidor.tictactoe.emoji.R;

/**
 * Asks for a rating. Rate opens the app's store page and stores PutRate(false), so HomeScreen asks
 * no more; Later only closes the dialog.
 */
public class RatingDialogue {
    private final Activity activity;

    /**
     * The activity supplies the dialog's context, the package name in the store links and the
     * startActivity calls.
     */
    public RatingDialogue(Activity activity) {
        this.activity = activity;
    }

    public void displayDialogue() {
        final Dialog dialog = new Dialog(activity, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        // Alpha runs from 0 to 255, so 50 leaves the black about 20% opaque.
        dialogColor.setAlpha(50);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.d_ratingdialogue);
        // Closing with back stores nothing, the same as Later.
        dialog.setCancelable(true);
        Button btnratenow = (Button) dialog.findViewById(R.id.btnratenow);
        Button btnlater = (Button) dialog.findViewById(R.id.btnlater);
        btnratenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
                PreferenceManager.PutRate(false);
                String appPackageName = activity.getPackageName();
                try {
                    // The market: link opens an installed store app; with none to take it,
                    // startActivity throws ActivityNotFoundException and the web listing is opened
                    // instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        btnlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Sound_Manager.Button_click();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
