package j2;

/** Stand-in for the work the screen posts on its WebView (MainActivity.pendingSession): a Runnable. */
public interface I_2 extends Runnable {
}
