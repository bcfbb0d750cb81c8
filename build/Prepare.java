/*
 * The static base, target and aapt paths are set at the top of main, and every other method
 * resolves its files against them, so main must run first. The main AARs go through jetify, and
 * unzip then puts each one's resources under aapt/aar/<stem>. link later finds those folders again
 * through stem(). Test AARs only add classes. link compiles each resource folder with aapt2 and
 * links twice with a generated public.xml. It then checks the linked ids against those read from
 * the given R sources and copies the other generated R classes. Any non-zero aapt2 exit ends the
 * build with an exception.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven before compiling (see pom.xml): rewrites the support-library AARs to
 * AndroidX with Jetifier, unpacks every AAR's classes onto the class paths, links all resources
 * with aapt2 into the resource apk that Robolectric loads, pins the ids of the given R files with a
 * generated public.xml, writes the library R classes and Robolectric's test_config.properties.
 *
 * Usage: java -cp (jetifier) build/Prepare.java basedir
 */
public class Prepare {
    /**
     * AAR file names without the .aar extension, matched against stem() of each main AAR. Only
     * these go through Jetifier.
     */
    static final List<String> JETIFY = List.of("library-1.1.5", "appintro-4.1.0", "library-1.0.9", "installreferrer-1.0");
    /**
     * Source paths relative to src/main/java of the hand-kept R classes. Their ids are the numbers
     * to pin, and aapt2's R.java at these same relative paths is not copied to generated-sources.
     */
    static final List<String> GIVEN_R = List.of("ch/garmero/stucard/R.java", "androidx/cardview/R.java", "androidx/recyclerview/R.java");
    /**
     * Passed to aapt2 link with -I so that references to framework resources resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Assigned once in main and read by every other method.
     */
    static Path base, target, aapt;

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath();
        target = base.resolve("target");
        aapt = target.resolve("aapt");
        Files.createDirectories(aapt);
        // The jetified copies take the originals' places in this list, so the classes and
        // resources unpacked below come from the rewritten AARs.
        List<Path> mainAars = jetify(list(target.resolve("aar/main"), ".aar"));
        // The resource folder is named by stem(aar), which link recomputes from the same list to
        // find each AAR's manifest and res.
        for (Path aar : mainAars) unzip(aar, target.resolve("classes"), aapt.resolve("aar/" + stem(aar)));
        // A null resDir means test AARs give classes only and never reach link.
        for (Path aar : list(target.resolve("aar/test"), ".aar")) unzip(aar, target.resolve("test-classes"), null);
        link(mainAars);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths are written, so the file only fits this checkout's location.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + aapt.resolve("resources.ap_") + "\n"
                + "android_custom_package=ch.garmero.stucard\n");
    }

    /** Returns the AARs with the old support-library ones replaced by their jetified copies. */
    static List<Path> jetify(List<Path> aars) throws Exception {
        Path out = target.resolve("aar/jetified");
        Files.createDirectories(out);
        List<Path> result = new ArrayList<>();
        // Mappings are collected first so that Jetifier runs at most once, for all pending AARs
        // together.
        Set<FileMapping> todo = new java.util.HashSet<>();
        for (Path aar : aars) {
            if (!JETIFY.contains(stem(aar))) {
                result.add(aar);
                continue;
            }
            Path to = out.resolve(aar.getFileName());
            // An existing output is reused and not jetified again, but its path is still returned.
            // A changed input therefore needs its old copy removed.
            if (!Files.exists(to)) todo.add(new FileMapping(aar.toFile(), to.toFile()));
            result.add(to);
        }
        if (!todo.isEmpty()) {
            Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                    false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
            processor.transform2(todo, true, false);
        }
        return result;
    }

    /** Unpacks classes.jar and libs/*.jar of an AAR into classes, and its res/, assets/ and manifest into resDir. */
    static void unzip(Path aar, Path classes, Path resDir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            // The loop body reads the current entry's bytes from zip before getNextEntry moves on,
            // so each copy or unjar gets exactly that entry.
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    // A jar inside the AAR is read as a nested zip from the same stream. unjar
                    // does not close its wrapper, because closing it would also close the AAR
                    // stream.
                    unjar(zip, classes);
                } else if (resDir != null && (name.startsWith("res/") || name.startsWith("assets/") || name.equals("AndroidManifest.xml") || name.equals("R.txt"))) {
                    Path to = resDir.resolve(name);
                    Files.createDirectories(to.getParent());
                    Files.copy(zip, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Copies each file of the jar under classes at its entry path. META-INF is skipped so that
     * manifests and signatures of several jars don't clash. A later jar overwrites same-named
     * files of an earlier one.
     */
    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path to = classes.resolve(e.getName());
            Files.createDirectories(to.getParent());
            Files.copy(jar, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void link(List<Path> aars) throws Exception {
        List<String> overlays = new ArrayList<>();
        // The TreeSet sorts --extra-packages so the link command is stable between runs.
        // com.facebook is seeded and is not among the names removed below.
        Set<String> packages = new TreeSet<>(Set.of("com.facebook"));
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aars) {
            Path dir = aapt.resolve("aar/" + stem(aar));
            Path res = dir.resolve("res");
            String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            Path rTxt = dir.resolve("R.txt");
            // A library package is added only when its manifest names a package and it ships a
            // non-empty R.txt.
            if (m.find() && Files.exists(rTxt) && Files.size(rTxt) > 0) packages.add(m.group(1));
            // An AAR without res/ can still add its package, but it adds nothing to compile or
            // overlay.
            if (!Files.isDirectory(res)) continue;
            Path zip = aapt.resolve("lib-" + stem(aar) + ".zip");
            // A library's compiled zip is kept between runs. The app's resources below are
            // recompiled on every run.
            if (!Files.exists(zip)) run("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString());
            overlays.add(zip.toString());
            resDirs.add(res);
        }
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            Path zip = aapt.resolve("app.zip");
            run("aapt2", "compile", "--dir", appRes.toString(), "-o", zip.toString());
            overlays.add(zip.toString());
            resDirs.add(appRes);
        }
        // These packages are not passed as extras. Their generated R.java files are also skipped
        // when copying below.
        packages.removeAll(Set.of("ch.garmero.stucard", "androidx.cardview", "androidx.recyclerview"));

        Map<String, Integer> given = new LinkedHashMap<>();
        // The LinkedHashMap keeps the given order. If a later file has the same type/name, its
        // value replaces the earlier one.
        for (String r : GIVEN_R) given.putAll(readGivenR(base.resolve("src/main/java/" + r)));
        Map<String, String> styles = styleNames(resDirs);

        // First link: learn what is defined. Second link: pin what is defined to the given numbers.
        Map<String, Integer> defined = aaptLink(overlays, packages, publicXml(given, Collections.emptySet(), styles), "pass1");
        // Pass 1 pins only ids when it was given an empty set, so each of its defined keys comes
        // from the resources alone. Pass 2 pins every given key that pass 1 reported.
        Map<String, Integer> linked = aaptLink(overlays, packages, publicXml(given, defined.keySet(), styles), "pass2");
        // Given keys that the link does not define are ignored. Only a differing number fails, for
        // example a line "string/title is 7f0f0003, given 7f0f0002".
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Integer> e : given.entrySet()) {
            Integer id = linked.get(e.getKey());
            if (id != null && !id.equals(e.getValue())) wrong.add(e.getKey() + " is " + Integer.toHexString(id) + ", given " + Integer.toHexString(e.getValue()));
        }
        if (!wrong.isEmpty()) throw new IllegalStateException("Resources off their given ids:\n" + String.join("\n", wrong));

        Path gen = target.resolve("generated-sources/r");
        Path rOut = aapt.resolve("r");
        try (Stream<Path> files = Files.walk(rOut)) {
            // Copies aapt2's R.java files from aapt/r to generated-sources, keeping their package
            // path. Files matching GIVEN_R are skipped so they don't duplicate the hand-kept
            // sources.
            for (Path f : files.filter(p -> p.toString().endsWith("R.java")).collect(Collectors.toList())) {
                String rel = rOut.relativize(f).toString();
                if (GIVEN_R.contains(rel)) continue;
                Path to = gen.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Writes publicXml into aapt/public/values, compiles it, then links all overlays plus it into
     * resources.ap_. It returns "type/name" mapped to id from this pass's text symbols. Each call
     * overwrites resources.ap_ and aapt/r, so the second pass's output is what remains.
     */
    static Map<String, Integer> aaptLink(List<String> overlays, Set<String> packages, String publicXml, String pass) throws Exception {
        Path values = aapt.resolve("public/values/public.xml");
        Files.createDirectories(values.getParent());
        Files.writeString(values, publicXml);
        Path publicZip = aapt.resolve("public.zip");
        run("aapt2", "compile", "--dir", aapt.resolve("public").toString(), "-o", publicZip.toString());
        Path rTxt = aapt.resolve("R-" + pass + ".txt");
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", aapt.resolve("resources.ap_").toString(), "-I", FRAMEWORK,
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "--auto-add-overlay",
                "--java", aapt.resolve("r").toString(), "--extra-packages", String.join(":", packages),
                "--output-text-symbols", rTxt.toString()));
        for (String o : overlays) {
            cmd.add("-R");
            cmd.add(o);
        }
        // The public.xml zip is always added after every library and app overlay.
        cmd.add("-R");
        cmd.add(publicZip.toString());
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // The AARs' assets too (libphonenumber's metadata), as a phone's build merges them.
        try (Stream<Path> dirs = Files.list(aapt.resolve("aar"))) {
            // Each unpacked AAR folder that has assets adds one -A, in the unsorted order
            // Files.list yields.
            for (Path d : dirs.map(d -> d.resolve("assets")).filter(Files::isDirectory).collect(Collectors.toList())) {
                cmd.add("-A");
                cmd.add(d.toString());
            }
        }
        run(cmd.toArray(new String[0]));
        Map<String, Integer> ids = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ");
            // A symbols line looks like "int string title 0x7f0f0002", and Integer.decode reads
            // the 0x form. "int[]" lines fail the first test and "int styleable" lines the second,
            // which matches readGivenR.
            if (p[0].equals("int") && !p[1].equals("styleable")) ids.put(p[1] + "/" + p[2], Integer.decode(p[3]));
        }
        return ids;
    }

    /** Every id of the given R is declared; every other given resource that is defined is pinned. */
    static String publicXml(Map<String, Integer> given, Set<String> defined, Map<String, String> styles) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : given.entrySet()) {
            String[] tn = e.getKey().split("/");
            // R turns dots into underscores, so style/Theme_App is written as Theme.App when some
            // values file defines that name. Otherwise the R name is used unchanged.
            String name = tn[0].equals("style") ? styles.getOrDefault(tn[1], tn[1]) : tn[1];
            if (tn[0].equals("id")) sb.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            // Ids are declared with item on both passes but pinned only once defined is non-empty.
            // Other types are pinned only if that earlier link defined them.
            if (tn[0].equals("id") ? !defined.isEmpty() : defined.contains(e.getKey())) {
                sb.append("  <public type=\"").append(tn[0]).append("\" name=\"").append(name)
                        .append("\" id=\"0x").append(Integer.toHexString(e.getValue())).append("\"/>\n");
            }
        }
        return sb.append("</resources>\n").toString();
    }

    /** R's flattened style names mapped back to the dotted names the res folders define. */
    static Map<String, String> styleNames(List<Path> resDirs) throws IOException {
        Map<String, String> names = new HashMap<>();
        Pattern style = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        for (Path res : resDirs) {
            try (Stream<Path> files = Files.walk(res)) {
                // Reads only files whose folder name starts with "values". The regex matches only
                // when name is the first attribute after <style.
                for (Path f : files.filter(p -> p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                    Matcher m = style.matcher(Files.readString(f));
                    while (m.find()) names.put(m.group(1).replace('.', '_'), m.group(1));
                }
            }
        }
        return names;
    }

    /**
     * Reads a Java R source line by line. A "static final class x" line sets the current type, and
     * each "public static final int n = 123;" under it gives "x/n". Only decimal values match, so
     * hex-written fields are skipped. int[] arrays and fields under styleable are left out.
     */
    static Map<String, Integer> readGivenR(Path file) throws IOException {
        Map<String, Integer> ids = new LinkedHashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("static final class (\\w+)");
        Pattern field = Pattern.compile("public static final int (\\w+) = (\\d+);");
        for (String line : Files.readAllLines(file)) {
            Matcher c = cls.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = field.matcher(line);
            if (f.find() && !"styleable".equals(type)) ids.put(type + "/" + f.group(1), Integer.parseInt(f.group(2)));
        }
        return ids;
    }

    /**
     * A missing folder gives an empty list. Paths are sorted so the AAR order, and with it the
     * overlay order, is the same on every run.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Drops only the last extension: "library-1.1.5.aar" gives "library-1.1.5". A name without a
     * dot throws, because lastIndexOf returns -1.
     */
    static String stem(Path p) {
        String n = p.getFileName().toString();
        return n.substring(0, n.lastIndexOf('.'));
    }

    /**
     * Shares this process's console with the tool and waits for it. Any non-zero exit code becomes
     * an exception naming the full command.
     */
    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
