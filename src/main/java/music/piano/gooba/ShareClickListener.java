/*
 * Shares the app as plain text through ACTION_SEND. The text is the app name followed directly by
 * a Play Store link built from this app's package name.
 */
package music.piano.gooba;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final QuitActivity activity;

    ShareClickListener(QuitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = "https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.app_name) + url);
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }
}
