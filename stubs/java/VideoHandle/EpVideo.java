// Stand-in for EpMedia's VideoHandle.EpVideo (EpMedia is not served here): one input clip of a merge.
package VideoHandle;

public class EpVideo {
    final String path;

    public EpVideo(String path) {
        this.path = path;
    }
}
