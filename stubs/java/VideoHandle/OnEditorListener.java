// Stand-in for EpMedia's VideoHandle.OnEditorListener (EpMedia, an FFmpeg wrapper with native code, is
// not served here): how an editing command ends.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** The share of the output written so far, 0 to 1. */
    void onProgress(float progress);
}
