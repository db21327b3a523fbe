/*
 * Posted with a delay by DialogDismissClickListener; it dismisses that listener's dialog when it
 * runs.
 */
package music.piano.gooba;

class DismissDialogRunnable implements Runnable {
    final DialogDismissClickListener listener;

    DismissDialogRunnable(DialogDismissClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        this.listener.dialog.dismiss();
    }
}
