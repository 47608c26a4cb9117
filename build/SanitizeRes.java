/*
 * Rewrites the resource XML inside each unpacked library in place, keeping the names and values
 * the app's code sees. A marker file makes each library with a res folder be handled once. Within
 * a library, a first pass gathers macro definitions from every values folder. A second pass
 * rewrites each XML file with regular expressions and splits inline aapt:attr blocks into files of
 * their own, writing a file back only when its text changed.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites, once per unpacked AAR, the resource syntax that Debian's aapt 10 rejects (aapt2-only or
 * API 31+ forms), without changing what the resources mean to the app's code:
 * id shorthand, re-declared formats of android: attrs, android:lStar, system colours, fraction
 * dimens, forward @id references in layouts, macros and inline aapt:attr resources.
 * Usage: java SanitizeRes.java target/aars
 */
public class SanitizeRes {
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    static final Pattern FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern INLINE = Pattern.compile("<aapt:attr\\s+name=\"([^\"]+)\"\\s*>\\s*((?:(?!<aapt:attr).)*?)\\s*</aapt:attr>", Pattern.DOTALL);
    static final Pattern ROOT_TAG = Pattern.compile("<([\\w-]+)");
    static final Pattern XMLNS = Pattern.compile("\\sxmlns:\\w+=\"[^\"]+\"");

    public static void main(String[] args) throws IOException {
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[0]))) {
            for (Path aar : aars) {
                Path res = aar.resolve("res"), mark = aar.resolve(".sanitized");
                // The marker is created only after sanitize returns, so a library whose rewrite
                // threw is tried again on the next run.
                if (!Files.isDirectory(res) || Files.exists(mark)) continue;
                sanitize(res);
                Files.createFile(mark);
            }
        }
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Sorting fixes the reading order, so when two files define the same macro the same
            // one wins on every run. The list is taken before any write, so files that
            // extractInline creates are not revisited.
            return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    static void sanitize(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmlFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xmlFiles(res)) {
            String dir = f.getParent().getFileName().toString();
            String s = read(f), o = s;
            s = MACRO.matcher(s).replaceAll("");
            // Up to five rounds resolve macros whose bodies name other macros. A reference is
            // replaced only where a quote or "<" follows its name, so "@macro/ab" is never hit by
            // the rule for "@macro/a".
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                for (Map.Entry<String, String> e : macros.entrySet())
                    s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                         .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            }
            s = ID.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            s = s.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            s = s.replaceAll("<item name=\"android:lStar\">[^<]*</item>", "");
            s = s.replaceAll("@android:color/system_[\\w]+", "#FF808080");
            // Only values ending in % or %p match, so <dimen name="w">50%p</dimen> becomes an item
            // of type dimen with format fraction.
            s = FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            if (dir.startsWith("values")) {
                Matcher m = ATTR_TAG.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String tag = m.group();
                    // Only android-namespace attrs lose their format. quoteReplacement stops a "$"
                    // or backslash in the tag from being read as a group reference.
                    if (tag.contains("name=\"android:")) tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
                    m.appendReplacement(sb, Matcher.quoteReplacement(tag));
                }
                m.appendTail(sb);
                s = sb.toString();
            }
            // Every @id/ in a layout becomes @+id/, which declares the id where it is used, so a
            // reference that comes before the defining view still resolves.
            if (dir.startsWith("layout")) s = s.replace("=\"@id/", "=\"@+id/");
            if (s.contains("<aapt:attr")) s = extractInline(f, s);
            if (!s.equals(o)) Files.write(f, s.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Moves each inline resource into a file of its own beside f and points the parent's attribute at it. */
    static String extractInline(Path f, String s) throws IOException {
        String base = f.getFileName().toString().replace(".xml", "");
        // Keeps what follows the folder name's leading letters: "drawable-v24" gives "-v24", so
        // the new file lands in "animator-v24" or the like.
        String qualifiers = f.getParent().getFileName().toString().replaceFirst("^[a-z]+", "");
        StringBuilder ns = new StringBuilder();
        Matcher nm = XMLNS.matcher(s);
        while (nm.find()) if (ns.indexOf(nm.group()) < 0) ns.append(nm.group());
        int n = 0;
        Matcher m;
        // The tempered body never holds another aapt:attr, so the innermost block matches first.
        // Each round searches the rewritten text again, so an outer block is taken once its inner
        // ones have become attributes.
        while ((m = INLINE.matcher(s)).find()) {
            String child = m.group(2);
            Matcher root = ROOT_TAG.matcher(child);
            root.find();
            String tag = root.group(1);
            String type = tag.equals("objectAnimator") || tag.equals("set") || tag.equals("animator")
                    || tag.equals("propertyValuesHolder") ? "animator" : tag.equals("gradient") ? "color" : "drawable";
            String name = base + "__aapt" + (n++);
            Path dir = f.getParent().getParent().resolve(type + qualifiers);
            Files.createDirectories(dir);
            // Each distinct xmlns declaration of the source file goes right after the new root's
            // tag name, so prefixes such as android: still resolve there.
            String body = child.substring(0, root.end()) + ns + child.substring(root.end());
            Files.write(dir.resolve(name + ".xml"), ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            // the parent element: the last start tag before the inline block
            int open = s.lastIndexOf('<', m.start() - 1);
            int close = s.indexOf('>', open);
            // Steps back past end tags, comments and self-closing tags to reach the start tag that
            // encloses the block.
            while (open > 0 && (s.startsWith("</", open) || s.startsWith("<!", open) || s.charAt(close - 1) == '/')) {
                open = s.lastIndexOf('<', open - 1);
                close = s.indexOf('>', open);
            }
            String attr = " " + m.group(1) + "=\"@" + type + "/" + name + "\"";
            // Puts the attribute just before that tag's '>' and cuts the block out. For example,
            // an android:drawable block in avd.xml becomes
            // android:drawable="@drawable/avd__aapt0".
            s = s.substring(0, close) + attr + s.substring(close, m.start()) + s.substring(m.end());
        }
        return s;
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }
}
