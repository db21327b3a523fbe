/*
 * Posted to the UI thread by ConfigFetchTask when the config JSON fails to parse; it shows a long
 * toast with the parse message, using the activity's application context.
 */
package music.piano.gooba;

import android.widget.Toast;

import org.json.JSONException;

class JsonErrorToastRunnable implements Runnable {
    final BaseAdActivity.ConfigFetchTask task;
    final JSONException exception;

    JsonErrorToastRunnable(BaseAdActivity.ConfigFetchTask task, JSONException exception) {
        this.task = task;
        this.exception = exception;
    }

    public void run() {
        Toast.makeText(this.task.getActivity().getApplicationContext(), "Json parsing error: " + this.exception.getMessage(), Toast.LENGTH_LONG).show();
    }
}
