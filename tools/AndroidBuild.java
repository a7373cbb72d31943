// Build glue for an Android app built by Maven without the Android Gradle plugin.
// It runs as a single-file Java program (java tools/AndroidBuild.java ...), started by
// exec-maven-plugin, so it needs nothing but the JDK.
//
//   classes   LIST OUT_DIR
//       LIST is the file written by dependency:build-classpath (paths of .aar files).
//       Extracts every AAR's classes.jar and libs/*.jar into OUT_DIR (the module's
//       target/classes), so that the module's jar holds the AARs' classes.
//
//   resources --aars LIST --manifest FILE --res DIR [--assets DIR] --framework APK
//             --work DIR --gen DIR --test-config FILE [--aapt EXE] [--max-api N]
//             [--extra-packages a,b]
//       Unpacks the AARs' res/, filters what Debian's aapt (v1) and its framework-res.apk
//       cannot take (see Filter below), runs aapt once for the app and all libraries,
//       writes R.java for the app (and the same R for each extra package; navigation graphs
//       kept in res/xml are named under R.navigation too) and for every library package from
//       aapt's R.txt, and
//       writes Robolectric's com/android/tools/test_config.properties.

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            throw new IllegalArgumentException("usage: classes LIST OUT_DIR | resources --aars LIST ...");
        }
        switch (args[0]) {
            case "classes" -> classes(Path.of(args[1]), Path.of(args[2]));
            case "resources" -> resources(options(args));
            default -> throw new IllegalArgumentException("unknown command " + args[0]);
        }
    }

    static Map<String, String> options(String[] args) {
        Map<String, String> o = new HashMap<>();
        for (int i = 1; i < args.length; i += 2) {
            o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        }
        return o;
    }

    static String need(Map<String, String> o, String k) {
        String v = o.get(k);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }

    /** The .aar paths listed by dependency:build-classpath, in the order Maven resolved them. */
    static List<Path> aarList(Path list) throws IOException {
        String s = Files.readString(list).trim();
        List<Path> out = new ArrayList<>();
        for (String p : s.split("[" + File.pathSeparator + "\\r\\n]+")) {
            if (p.endsWith(".aar")) out.add(Path.of(p));
        }
        return out;
    }

    static String stamp(List<Path> files) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Path p : files) sb.append(p).append(' ').append(Files.size(p)).append(' ')
                .append(Files.getLastModifiedTime(p).toMillis()).append('\n');
        return sb.toString();
    }

    static void writeIfChanged(Path p, String content) throws IOException {
        if (Files.exists(p) && Files.readString(p).equals(content)) return;
        Files.createDirectories(p.getParent());
        Files.writeString(p, content);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
        }
    }

    // ------------------------------------------------------------------ classes

    static void classes(Path list, Path out) throws IOException {
        List<Path> aars = aarList(list);
        Path stampFile = out.getParent().resolve(out.getFileName() + ".aar-classes.stamp");
        String stamp = stamp(aars);
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.isDirectory(out)) {
            System.out.println("[android] AAR classes up to date (" + aars.size() + " AARs)");
            return;
        }
        deleteTree(out);
        Files.createDirectories(out);
        Map<String, StringBuilder> services = new TreeMap<>();
        Map<String, String> owner = new HashMap<>();
        List<String> duplicates = new ArrayList<>();
        int jars = 0;
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (!(n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar"))) continue;
                    jars++;
                    try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            if (c.isDirectory() || skipEntry(cn)) continue;
                            byte[] bytes = in.readAllBytes();
                            if (cn.startsWith("META-INF/services/")) {
                                services.computeIfAbsent(cn, k -> new StringBuilder())
                                        .append(new String(bytes, StandardCharsets.UTF_8)).append('\n');
                                continue;
                            }
                            String prev = owner.put(cn, aar.getFileName().toString());
                            if (prev != null && cn.endsWith(".class")) {
                                duplicates.add(cn + " (" + prev + ", " + aar.getFileName() + ")");
                            }
                            Path dest = out.resolve(cn);
                            Files.createDirectories(dest.getParent());
                            Files.write(dest, bytes);
                        }
                    }
                }
            }
        }
        for (var s : services.entrySet()) {
            Path dest = out.resolve(s.getKey());
            Files.createDirectories(dest.getParent());
            Files.writeString(dest, s.getValue().toString());
        }
        if (!duplicates.isEmpty()) {
            System.out.println("[android] WARNING: " + duplicates.size() + " classes are in more than one AAR, e.g. "
                    + duplicates.subList(0, Math.min(5, duplicates.size())));
        }
        System.out.println("[android] extracted " + jars + " jars of " + aars.size() + " AARs into " + out);
        Files.writeString(stampFile, stamp);
    }

    static boolean skipEntry(String n) {
        return n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)");
    }

    // ------------------------------------------------------------------ resources

    static void resources(Map<String, String> o) throws Exception {
        List<Path> aars = aarList(Path.of(need(o, "aars")));
        Path manifest = Path.of(need(o, "manifest"));
        Path appRes = Path.of(need(o, "res"));
        Path assets = o.containsKey("assets") ? Path.of(o.get("assets")) : null;
        Path framework = Path.of(need(o, "framework"));
        Path work = Path.of(need(o, "work"));
        Path gen = Path.of(need(o, "gen"));
        Path testConfig = Path.of(need(o, "test-config"));
        String aapt = o.getOrDefault("aapt", "aapt");
        Files.createDirectories(work);

        if (!Files.exists(framework)) {
            throw new FileNotFoundException(framework + " is missing: apt-get install aapt android-framework-res");
        }
        Framework fw = Framework.load(aapt, framework, work.resolve("framework-public.txt"));
        int maxApi = Integer.parseInt(o.getOrDefault("max-api", String.valueOf(fw.apiLevel)));

        // 1. unpack each AAR's res/, R.txt, AndroidManifest.xml, assets/ and filter them; all of
        //    them again whenever any AAR (or the filter) changed: macros may cross libraries
        Path libsDir = work.resolve("aar");
        List<Lib> libs = new ArrayList<>();
        for (Path aar : aars) {   // numbered: two groups may ship the same artifactId-version
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            libs.add(new Lib(name, libsDir.resolve(String.format("%03d-%s", libs.size(), name))));
        }
        Path done = work.resolve("aar.stamp");
        String st = stamp(aars) + "filter " + Filter.VERSION + " api " + maxApi + "\n";
        Filter filter = new Filter(fw, maxApi);
        if (!(Files.exists(done) && Files.readString(done).equals(st))) {
            deleteTree(libsDir);
            for (int i = 0; i < aars.size(); i++) unpackLib(aars.get(i), libs.get(i).dir);
            for (Lib l : libs) filter.collectMacros(l.dir.resolve("res"));
            for (Lib l : libs) filter.apply(l.dir.resolve("res"));
            Files.writeString(done, st);
        }
        Set<String> unavailable = new TreeSet<>();
        Pattern unavailableRef = Pattern.compile("name=\"(android_[A-Za-z0-9_]+_unavailable)\"");
        for (Lib l : libs) {
            for (Path f : Filter.xmlFiles(l.dir.resolve("res"), "values")) {
                String s = Files.readString(f);
                if (!s.contains("_unavailable")) continue;
                Matcher m = unavailableRef.matcher(s);
                while (m.find()) unavailable.add(m.group(1));
            }
        }
        Path genRes = work.resolve("generated-res");
        StringBuilder attrs = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String a : unavailable) {
            attrs.append("    <attr name=\"").append(a)
                 .append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
        }
        writeIfChanged(genRes.resolve("values/unavailable_attrs.xml"), attrs.append("</resources>\n").toString());
        if (!filter.dropped.isEmpty()) {
            System.out.println("[android] filtered for aapt: " + String.join("; ", filter.dropped));
        }

        // 2. one aapt run: app res first (it wins), then the libraries in Maven's order
        Path apk = work.resolve("resources.ap_");
        Path rtxtDir = work.resolve("symbols");
        Files.createDirectories(rtxtDir);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework.toString(), "-F", apk.toString(),
                "-m", "-J", work.resolve("aapt-r").toString(), "--output-text-symbols", rtxtDir.toString()));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Lib l : libs) {
            Path r = l.dir.resolve("res");
            if (Files.isDirectory(r) && nonEmpty(r)) { cmd.add("-S"); cmd.add(r.toString()); }
        }
        cmd.add("-S"); cmd.add(genRes.toString());
        if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Lib l : libs) {
            Path a = l.dir.resolve("assets");
            if (Files.isDirectory(a) && nonEmpty(a)) { cmd.add("-A"); cmd.add(a.toString()); }
        }
        Files.createDirectories(work.resolve("aapt-r"));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        String shown = outText.lines().filter(l -> !l.contains("has no default translation"))
                .collect(Collectors.joining("\n"));
        if (rc != 0) {
            throw new IllegalStateException("aapt failed (" + rc + "), command in "
                    + work.resolve("aapt-command.txt") + ":\n" + shown);
        }
        if (!shown.isBlank()) System.out.println(shown);

        // 3. R.java for the app and for each library package, values from the app's R.txt
        Symbols all = Symbols.read(rtxtDir.resolve("R.txt"));
        String appPackage = manifestPackage(manifest);
        // aapt v1 has no navigation type: graphs live in res/xml and are named under R.navigation too
        Path xmlDir = appRes.resolve("xml");
        if (Files.isDirectory(xmlDir)) {
            try (Stream<Path> s = Files.list(xmlDir)) {
                for (Path f : s.sorted().toList()) {
                    String n = f.getFileName().toString().replaceFirst("\\.xml$", "");
                    String[] x = all.byKey.get("xml/" + n);
                    if (x == null || !Files.readString(f).matches("(?s)\\s*(<\\?xml[^>]*>\\s*)?(<!--.*?-->\\s*)*<navigation[\\s>].*")) continue;
                    String[] e = {"int", "navigation", n, x[3]};
                    all.entries.add(e);
                    all.byKey.put("navigation/" + n, e);
                }
            }
        }
        Map<String, List<String[]>> perPackage = new TreeMap<>();
        perPackage.put(appPackage, all.entries);
        // packages that import the app's R under another name (--extra-packages a,b)
        for (String extra : o.getOrDefault("extra-packages", "").split(",")) {
            if (!extra.isBlank()) perPackage.put(extra.trim(), all.entries);
        }
        for (Lib l : libs) {
            Path rtxt = l.dir.resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(l.dir.resolve("AndroidManifest.xml"));
            if (pkg == null || pkg.equals(appPackage)) continue;
            List<String[]> list = perPackage.computeIfAbsent(pkg, k -> new ArrayList<>());
            for (String[] e : Symbols.read(rtxt).entries) list.add(e);
        }
        Set<String> written = new HashSet<>();
        int missing = 0;
        for (var e : perPackage.entrySet()) {
            StringBuilder src = new StringBuilder();
            missing += all.writeR(e.getKey(), e.getValue(), src);
            Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            writeIfChanged(f, src.toString());
            written.add(f.toString());
        }
        if (Files.isDirectory(gen)) {
            try (Stream<Path> s = Files.walk(gen)) {
                for (Path f : s.filter(x -> x.getFileName().toString().equals("R.java")).toList()) {
                    if (!written.contains(f.toString())) Files.delete(f);
                }
            }
        }
        if (missing > 0) {
            System.out.println("[android] " + missing + " library R symbols have no resource after filtering (set to 0)");
        }

        // 4. Robolectric's build-system API file
        String props = "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n";
        writeIfChanged(testConfig, props);
        System.out.println("[android] aapt linked " + libs.size() + " AARs; R classes for "
                + perPackage.size() + " packages; " + apk);
    }

    record Lib(String name, Path dir) {}

    static boolean nonEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.findAny().isPresent(); }
    }

    static void unpackLib(Path aar, Path dir) throws IOException {
        Files.createDirectories(dir);
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (!(n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt")
                        || n.equals("AndroidManifest.xml"))) continue;
                Path dest = dir.resolve(n).normalize();
                if (!dest.startsWith(dir)) continue;
                Files.createDirectories(dest.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, dest); }
            }
        }
    }

    static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ------------------------------------------------------------------ framework-res.apk

    static final class Framework {
        final int apiLevel;
        final Set<String> publicRes; // "attr/lStar", "color/system_neutral1_600", ...

        Framework(int apiLevel, Set<String> publicRes) { this.apiLevel = apiLevel; this.publicRes = publicRes; }

        boolean hasAttr(String name) { return publicRes.contains("attr/" + name); }

        static Framework load(String aapt, Path apk, Path cache) throws Exception {
            String key = apk.toAbsolutePath() + " " + Files.size(apk) + " " + Files.getLastModifiedTime(apk).toMillis();
            if (Files.exists(cache)) {
                List<String> lines = Files.readAllLines(cache);
                if (!lines.isEmpty() && lines.get(0).equals(key)) {
                    return new Framework(Integer.parseInt(lines.get(1)), new HashSet<>(lines.subList(2, lines.size())));
                }
            }
            String badging = run(aapt, "dump", "badging", apk.toString());
            Matcher m = Pattern.compile("versionCode='(\\d+)'").matcher(badging);
            int api = m.find() ? Integer.parseInt(m.group(1)) : 29;
            Set<String> pub = new TreeSet<>();
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+): flags=0x([0-9a-f]+)");
            for (String line : run(aapt, "dump", "resources", apk.toString()).split("\n")) {
                Matcher s = spec.matcher(line);
                if (s.find() && (Long.parseLong(s.group(2), 16) & 0x40000000L) != 0) pub.add(s.group(1));
            }
            List<String> lines = new ArrayList<>(List.of(key, String.valueOf(api)));
            lines.addAll(pub);
            Files.write(cache, lines);
            return new Framework(api, pub);
        }

        static String run(String... cmd) throws Exception {
            Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String s = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + " failed");
            return s;
        }
    }

    // ------------------------------------------------------------------ the filter

    /**
     * Rewrites library resources that aapt2 accepts but aapt v1 with an API-29 framework-res does not:
     *  - resource directories qualified -vNN above the framework's API level are dropped
     *    (they use framework resources it lacks, e.g. @android:color/system_neutral1_600);
     *  - aapt2-only <macro> definitions are inlined where @macro/... is used, then removed;
     *  - <id name="x"/> becomes <item type="id" name="x"/>;
     *  - <dimen name="x">30%</dimen> becomes <item type="dimen" format="fraction" ...>;
     *  - <dimen name="x">4</dimen> (a plain number, e.g. Braze's layout weights) becomes
     *    <item type="dimen" format="float" ...>;
     *  - format="..." on <attr name="android:..."> inside declare-styleable is dropped
     *    (aapt v1 takes it as a redefinition of the framework attribute);
     *  - android:xxx attributes and style items that the framework does not have (e.g.
     *    android:lStar, API 31) are removed; in a declare-styleable such an entry becomes
     *    <attr name="android_xxx_unavailable"/>, an attribute that nothing sets, so that the
     *    library's R.styleable.Foo_android_xxx index still exists and still reads "no value",
     *    as it would on a device of that API level;
     *  - @id/x in layout, menu, navigation and xml files becomes @+id/x (aapt v1 wants an id
     *    declared before it is referenced);
     *  - an <attr> listed twice in one declare-styleable is listed once.
     */
    static final class Filter {
        static final String VERSION = "3";
        static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");
        static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
        static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
        static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
        // aapt v1: "Integer types not allowed" (android-sdk-ui's com_braze_push_inline_image_image_layout_weight = 4)
        static final Pattern FLOAT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9]+(?:\\.[0-9]+)?)\\s*</dimen>");
        static final Pattern ANDROID_ATTR_DECL = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*>");
        static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
        static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z_][A-Za-z0-9_]*)\\s*=\\s*\"[^\"]*\"");
        static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(?:/>|>.*?</item>)", Pattern.DOTALL);
        static final Pattern ANDROID_STYLEABLE_ATTR = Pattern.compile("\\s*<attr\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(?:/>|>.*?</attr>)", Pattern.DOTALL);
        static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
        static final Pattern STYLEABLE_ATTR = Pattern.compile("\\s*<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(?:/>|>.*?</attr>)", Pattern.DOTALL);
        static final Pattern ID_REF = Pattern.compile("=\"@id/");

        final Framework fw;
        final int maxApi;
        final Map<String, String> macros = new HashMap<>();
        final Set<String> dropped = new TreeSet<>();

        Filter(Framework fw, int maxApi) { this.fw = fw; this.maxApi = maxApi; }

        void collectMacros(Path res) throws IOException {
            for (Path f : xmlFiles(res, "values")) {
                String s = Files.readString(f);
                if (!s.contains("<macro")) continue;
                Matcher m = MACRO.matcher(s);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }

        String resolveMacro(String name, int depth) {
            String v = macros.get(name);
            if (v == null || depth > 20) throw new IllegalStateException("unknown or cyclic @macro/" + name);
            return MACRO_REF.matcher(v).replaceAll(r -> Matcher.quoteReplacement(resolveMacro(r.group(1), depth + 1)));
        }

        void apply(Path res) throws IOException {
            if (!Files.isDirectory(res)) return;
            try (Stream<Path> s = Files.list(res)) {
                for (Path d : s.toList()) {
                    Matcher m = VERSION_QUALIFIER.matcher(d.getFileName().toString());
                    if (m.find() && Integer.parseInt(m.group(1)) > maxApi) {
                        dropped.add(res.getParent().getFileName() + "/res/" + d.getFileName());
                        deleteTree(d);
                    }
                }
            }
            for (Path f : xmlFiles(res, null)) {
                String dir = f.getParent().getFileName().toString();
                String s = Files.readString(f);
                String o = s;
                if (s.contains("<macro")) s = MACRO.matcher(s).replaceAll("");
                if (s.contains("@macro/")) {
                    s = MACRO_REF.matcher(s).replaceAll(r -> Matcher.quoteReplacement(resolveMacro(r.group(1), 0)));
                }
                if (dir.startsWith("values")) {
                    s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    s = FLOAT_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
                    s = ANDROID_ATTR_DECL.matcher(s).replaceAll(r -> Matcher.quoteReplacement(FORMAT.matcher(r.group()).replaceAll("")));
                    s = removeUnknown(ANDROID_ITEM, s, f);
                    s = ANDROID_STYLEABLE_ATTR.matcher(s).replaceAll(r -> {
                        if (fw.hasAttr(r.group(1))) return Matcher.quoteReplacement(r.group());
                        dropped.add("android:" + r.group(1));
                        return Matcher.quoteReplacement(r.group().substring(0, r.group().indexOf("<attr"))
                                + "<attr name=\"android_" + r.group(1) + "_unavailable\"/>");
                    });
                    if (s.contains("<declare-styleable")) {
                        s = STYLEABLE.matcher(s).replaceAll(r -> Matcher.quoteReplacement(dedupe(r.group())));
                    }
                } else {
                    s = removeUnknown(ANDROID_XML_ATTR, s, f);
                    if (dir.startsWith("layout") || dir.startsWith("menu") || dir.startsWith("navigation")
                            || dir.startsWith("xml")) {
                        s = ID_REF.matcher(s).replaceAll("=\"@+id/");
                    }
                }
                if (!s.equals(o)) Files.writeString(f, s);
            }
        }

        String removeUnknown(Pattern p, String s, Path f) {
            if (!s.contains("android:")) return s;
            return p.matcher(s).replaceAll(r -> {
                String a = r.group(1);
                if (fw.hasAttr(a) || a.equals("id") && p == ANDROID_XML_ATTR) return Matcher.quoteReplacement(r.group());
                dropped.add("android:" + a);
                return "";
            });
        }

        static String dedupe(String styleable) {
            Set<String> seen = new HashSet<>();
            return STYLEABLE_ATTR.matcher(styleable).replaceAll(r ->
                    Matcher.quoteReplacement(seen.add(r.group(1)) ? r.group() : ""));
        }

        static List<Path> xmlFiles(Path res, String dirPrefix) throws IOException {
            if (!Files.isDirectory(res)) return List.of();
            try (Stream<Path> s = Files.walk(res, 2)) {
                return s.filter(p -> p.toString().endsWith(".xml"))
                        .filter(p -> dirPrefix == null || p.getParent().getFileName().toString().startsWith(dirPrefix))
                        .sorted().toList();
            }
        }
    }

    // ------------------------------------------------------------------ R.txt -> R.java

    static final class Symbols {
        final List<String[]> entries = new ArrayList<>(); // {javaType, resType, name, value}
        final Map<String, String[]> byKey = new HashMap<>();

        static Symbols read(Path rtxt) throws IOException {
            Symbols s = new Symbols();
            for (String line : Files.readAllLines(rtxt)) {
                line = line.trim();
                if (line.isEmpty()) continue;
                String[] parts = line.split(" ", 4);
                if (parts.length < 4) continue;
                s.entries.add(parts);
                s.byKey.put(parts[1] + "/" + parts[2], parts);
            }
            return s;
        }

        /** Writes package.R with the given symbols, taking each value from these (the app's) symbols. */
        int writeR(String pkg, List<String[]> wanted, StringBuilder out) {
            Map<String, Map<String, String[]>> byType = new TreeMap<>();
            int missing = 0;
            for (String[] w : wanted) {
                String[] v = byKey.get(w[1] + "/" + w[2]);
                if (v == null && w[1].equals("styleable") && w[2].matches(".+_android_[A-Za-z0-9_]+")) {
                    String[] u = byKey.get(w[1] + "/" + w[2] + "_unavailable");
                    if (u != null) v = new String[]{w[0], w[1], w[2], u[3]};
                }
                if (v == null) {
                    missing++;
                    v = new String[]{w[0], w[1], w[2], w[0].equals("int[]") ? "{ }" : "0"};
                }
                byType.computeIfAbsent(w[1], k -> new TreeMap<>()).put(w[2], v);
            }
            out.append("/* Generated from aapt's R.txt by tools/AndroidBuild.java. Do not edit. */\n")
               .append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            for (var t : byType.entrySet()) {
                out.append("    public static final class ").append(t.getKey()).append(" {\n")
                   .append("        private ").append(t.getKey()).append("() {}\n");
                for (String[] v : t.getValue().values()) {
                    out.append("        public static final ").append(v[0]).append(' ').append(v[2])
                       .append(" = ").append(v[3]).append(";\n");
                }
                out.append("    }\n");
            }
            out.append("}\n");
            return missing;
        }
    }
}
