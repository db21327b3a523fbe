/*
 * Shows a long toast on the application context of the fetch task's activity, saying the server's
 * json could not be had.
 */
package music.piano.gooba;

import android.widget.Toast;

/**
 * Posted to the UI thread by ConfigFetchTask when the server sent no json.
 */
class JsonNullToastRunnable implements Runnable {
    final BaseAdActivity.ConfigFetchTask task;

    JsonNullToastRunnable(BaseAdActivity.ConfigFetchTask task) {
        this.task = task;
    }

    public void run() {
        Toast.makeText(this.task.getActivity().getApplicationContext(), "Couldn't get json from server.", Toast.LENGTH_LONG).show();
    }
}
