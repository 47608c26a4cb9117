// Stand-in for EpMedia's VideoHandle.CmdList (EpMedia is not served here): the words of an FFmpeg
// command, written out separated by spaces.
package VideoHandle;

import java.util.ArrayList;

public class CmdList extends ArrayList<String> {
    public CmdList append(String word) {
        add(word);
        return this;
    }

    @Override
    public String toString() {
        return String.join(" ", this);
    }
}
