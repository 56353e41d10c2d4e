/*
 * Dialog click listener that closes MainActivity, whichever button index it receives.
 */
package app.ui;

import android.content.DialogInterface;

import com.zalsato.app.MainActivity;

public final class FinishOnClick implements DialogInterface.OnClickListener {
    public final MainActivity this$0;

    public FinishOnClick(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.this$0.finish();
    }
}
