/*
 * Builds, for each unpacked library, an R class whose fields carry the app's final resource ids.
 * It first indexes the app's R.txt by resource type and name. It then reads each library
 * directory's manifest package and R.txt, looks each library symbol up in that index and groups
 * the matching app lines by package and type. Last, it writes one R.java per package under the
 * output root and reports how many library symbols the app lacked.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Writes one R class per library package, as the Android Gradle plugin does: the symbols each AAR's
 * R.txt names, with the values aapt gave them in the app's R.txt.
 * Usage: java GenLibR.java target/R.txt target/aars target/generated-sources/aapt
 */
public class GenLibR {
    public static void main(String[] args) throws IOException {
        Map<String, String> app = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            // Each line splits into at most four fields: Java type, resource type, name and value.
            // The limit keeps an int[] value, spaces and all, whole in the fourth field.
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + "/" + p[2], line);
        }
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        // Sorted maps and sets make the output order stable. Libraries that share a package merge
        // into one class, and a symbol named by several of them is kept once, since its app line
        // is the same string.
        Map<String, Map<String, TreeSet<String>>> byPackage = new TreeMap<>();
        int skipped = 0;
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[1]))) {
            for (Path aar : aars) {
                Path rtxt = aar.resolve("R.txt"), manifest = aar.resolve("AndroidManifest.xml");
                if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
                Matcher m = pkg.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
                if (!m.find()) continue;
                Map<String, TreeSet<String>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
                for (String line : Files.readAllLines(rtxt)) {
                    String[] p = line.split(" ", 4);
                    if (p.length < 3) continue;
                    String merged = app.get(p[1] + "/" + p[2]);
                    if (merged == null) { skipped++; continue; }
                    types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(merged);
                }
            }
        }
        for (Map.Entry<String, Map<String, TreeSet<String>>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String line : t.getValue()) {
                    String[] p = line.split(" ", 4);
                    String value = p[3].trim();
                    // Strips any outer braces and the whitespace beside them, then adds its own,
                    // so "{a,b}" becomes "{ a,b }".
                    if (p[0].equals("int[]")) value = "{ " + value.replaceAll("^\\{\\s*|\\s*\\}$", "") + " }";
                    sb.append("    public static final ").append(p[0]).append(' ').append(p[2])
                      .append(" = ").append(value).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path out = Paths.get(args[2], e.getKey().replace('.', '/'), "R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("GenLibR: " + byPackage.size() + " library R classes, " + skipped + " symbols not in the app's R.txt");
    }
}
