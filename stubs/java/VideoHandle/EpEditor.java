// Stand-in for EpMedia's VideoHandle.EpEditor (EpMedia wraps native FFmpeg and is not served here):
// each command runs with Debian's ffmpeg executable on a thread of its own, and the listener hears
// the progress and the end from that thread. A command string is split on single spaces, as
// EpMedia does, so a word of a command can't hold a space.
package VideoHandle;

import Jni.VideoUitls;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** Runs "ffmpeg cmd"; duration (µs) is the length of the output, for the progress. */
    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        run(new ArrayList<>(Arrays.asList(cmd.split(" "))), duration, listener);
    }

    /** Joins the clips one after another, each scaled to the output's size and frame rate. */
    public static void merge(List<EpVideo> videos, OutputOption option, OnEditorListener listener) {
        if (videos.size() < 2) {
            throw new RuntimeException("a merge needs two videos or more");
        }
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        long duration = 0;
        for (int i = 0; i < videos.size(); i++) {
            args.add("-i");
            args.add(videos.get(i).path);
            duration += VideoUitls.getDuration(videos.get(i).path);
            graph.append("[").append(i).append(":v]scale=").append(option.width).append(":").append(option.height)
                    .append(",setsar=1,fps=").append(option.frameRate).append("[v").append(i).append("];");
        }
        for (int i = 0; i < videos.size(); i++) {
            graph.append("[v").append(i).append("]");
        }
        graph.append("concat=n=").append(videos.size()).append(":v=1:a=0[v]");
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]",
                "-b:v", option.bitRate + "M", "-pix_fmt", "yuv420p", option.outPath));
        run(args, duration, listener);
    }

    /**
     * Puts the audio under the video: its own sound (if any) at videoVolume, the audio at audioVolume.
     * The output is as long as the video: a shorter audio is followed by silence, a longer one is cut.
     */
    public static void music(String videoIn, String audioIn, String output, float videoVolume, float audioVolume,
                             OnEditorListener listener) {
        String graph = (hasAudio(videoIn)
                ? "[0:a]volume=" + videoVolume + "[a0];[1:a]volume=" + audioVolume + "[a1];[a0][a1]amix=inputs=2:duration=first"
                : "[1:a]volume=" + audioVolume) + ",apad[a]";
        run(new ArrayList<>(Arrays.asList("-i", videoIn, "-i", audioIn, "-filter_complex", graph,
                "-map", "0:v", "-map", "[a]", "-c:v", "copy", "-c:a", "aac", "-shortest", output)),
                VideoUitls.getDuration(videoIn), listener);
    }

    private static boolean hasAudio(String video) {
        try {
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a",
                    "-show_entries", "stream=index", "-of", "csv=p=0", video).start();
            String out = new String(probe.getInputStream().readAllBytes()).trim();
            return probe.waitFor() == 0 && !out.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    private static void run(List<String> args, long duration, OnEditorListener listener) {
        args.add(0, "ffmpeg");
        args.add(1, "-nostdin");
        new Thread(() -> {
            boolean ok;
            try {
                Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                try (BufferedReader log = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = log.readLine()) != null) {
                        Matcher time = TIME.matcher(line);
                        if (time.find() && duration > 0) {
                            double seconds = Integer.parseInt(time.group(1)) * 3600 + Integer.parseInt(time.group(2)) * 60
                                    + Double.parseDouble(time.group(3));
                            listener.onProgress((float) Math.min(1, seconds * 1_000_000 / duration));
                        }
                    }
                }
                ok = process.waitFor() == 0;
            } catch (Exception e) {
                ok = false;
            }
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }, "ffmpeg").start();
    }

    /** Where and how a merge writes its output. */
    public static class OutputOption {
        final String outPath;
        int width = 720;
        int height = 1280;
        public int frameRate = 30;
        /** In Mbit/s. */
        public int bitRate = 10;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
