/*
 * Turns the AARs in target/aar-files and the app's res tree into a linked resources.ap_, R sources
 * and test config. Each AAR is extracted only when its directory is missing or older than the
 * file. Its jars are copied into the class output. Its manifest package is added to the R
 * packages, and any non-empty res is compiled into its own flat zip. The app's res is always
 * recompiled and passed to aapt2 link last. Under aapt2's overlay rule the last conflicting -R
 * wins, so app resources override library ones.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (run by maven-antrun in generate-sources): unpacks the AARs, puts their classes on
 * the class path, checks public.xml, and compiles and links the resources with Debian's aapt2.
 * Arguments: project base dir, framework-res.apk.
 */
public class Resources {

    /** Packages the code imports R from, beside those of the AARs. */
    static final String[] EXTRA_R = {
        "com.netease.nim.uikit", "com.webank.facelight", "com.esay.ffmtool",
        "com.example.liangmutian.mypicker", "com.tencent.bugly.nativecrashreport"
    };

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String framework = args[1];
        Path target = base.resolve("target");
        Path aars = target.resolve("aars");
        Path flat = target.resolve("aapt2-flat");
        Files.createDirectories(flat);
        // A TreeSet drops duplicates and sorts, so each package appears once and --extra-packages
        // is the same on every run.
        Set<String> packages = new TreeSet<>(Arrays.asList(EXTRA_R));
        List<String> libZips = new ArrayList<>();

        // target/aar-files must exist. If it does not, listFiles returns null and Arrays.sort
        // throws NullPointerException.
        File[] files = target.resolve("aar-files").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        // Sorting by file name fixes the library order, and with it the -R overlay order between
        // libraries.
        Arrays.sort(files);
        for (File aar : files) {
            String name = aar.getName().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            // unzip stamps the directory with the extraction time, so only an AAR changed after
            // its last extraction is unpacked again.
            if (!Files.exists(dir) || dir.toFile().lastModified() < aar.lastModified()) {
                unzip(aar.toPath(), dir);
                // Test-only AARs (androidx.test) go on the test class path alone.
                Path classes = target.resolve(name.startsWith("androidx.test") ? "test-classes" : "classes");
                // unzipJar does nothing when the jar is absent, so AARs without classes.jar pass.
                unzipJar(dir.resolve("classes.jar"), classes);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                            unzipJar(jar, classes);
                        }
                    }
                }
            }
            // This runs even when extraction was skipped, so every library contributes its package
            // on each run. Only the first package attribute is taken, and a missing manifest makes
            // read throw.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(dir.resolve("AndroidManifest.xml")));
            if (m.find()) {
                packages.add(m.group(1));
            }
            Path res = dir.resolve("res");
            // A res tree holding only directories is skipped and gets no flat zip.
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path zip = flat.resolve("lib-" + name + ".zip");
                // The zip is compared with the AAR, not with res, so a changed AAR forces
                // recompiling.
                if (!Files.exists(zip) || zip.toFile().lastModified() < aar.lastModified()) {
                    run("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString());
                }
                // The zip is listed whether or not it was rebuilt, so link always sees every
                // library.
                libZips.add(zip.toString());
            }
        }

        Path appRes = base.resolve("src/main/res");
        // The pins are checked before any compile, so a conflicting public.xml fails the build
        // early.
        checkPublic(appRes.resolve("values/public.xml"));
        Path appZip = flat.resolve("zz-app.zip");
        // The old zip is deleted first, so a failed compile cannot leave a stale one behind.
        Files.deleteIfExists(appZip);
        run("aapt2", "compile", "--dir", appRes.toString(), "-o", appZip.toString());

        Path ap = target.resolve("resources.ap_");
        Path rDir = target.resolve("generated-sources/r");
        // --java writes R sources for the manifest package and each extra package, joined with
        // ':'.
        List<String> link = new ArrayList<>(Arrays.asList("aapt2", "link", "-o", ap.toString(),
            "-I", framework, "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
            "--java", rDir.toString(), "--extra-packages", String.join(":", packages),
            "--auto-add-overlay", "--no-version-vectors"));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            link.addAll(Arrays.asList("-A", base.resolve("src/main/assets").toString()));
        }
        for (String zip : libZips) {
            link.addAll(Arrays.asList("-R", zip));
        }
        // Added after every library zip, so the app's resources win on conflicts.
        link.addAll(Arrays.asList("-R", appZip.toString()));
        run(link.toArray(new String[0]));

        // Robolectric reads the linked resources through this file on the test class path.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The absolute path keeps the entry valid whatever working directory the tests run in.
        Files.write(config, ("android_resource_apk=" + ap.toAbsolutePath() + "\n").getBytes("UTF-8"));
    }

    /** Fails when two types share a type byte, or two names share an id. */
    static void checkPublic(Path publicXml) throws IOException {
        if (!Files.exists(publicXml)) {
            return;
        }
        // The regex needs the attributes in the order type, name, id, with an 8-digit hex id.
        // Entries written otherwise are not checked.
        Matcher m = Pattern.compile("<public\\s+type=\"([^\"]+)\"\\s+name=\"([^\"]+)\"\\s+id=\"0x([0-9a-fA-F]{8})\"")
            .matcher(read(publicXml));
        Map<String, String> typeOfByte = new HashMap<>();
        Map<String, String> nameOfId = new HashMap<>();
        List<String> errors = new ArrayList<>();
        while (m.find()) {
            String type = m.group(1), name = type + "/" + m.group(2), id = m.group(3).toLowerCase();
            // For id 0x7F020001, lowercasing gives "7f020001" and substring(2,4) gives the type
            // byte "02".
            String typeByte = id.substring(2, 4);
            // putIfAbsent returns the earlier type for this byte, so the same type pinned again is
            // not an error.
            String known = typeOfByte.putIfAbsent(typeByte, type);
            if (known != null && !known.equals(type)) {
                errors.add("type byte 0x" + typeByte + " is pinned for both " + known + " and " + type);
            }
            // Any second use of an id is reported, even by an entry with the same type and name.
            String other = nameOfId.putIfAbsent(id, name);
            if (other != null) {
                errors.add("id 0x" + id + " is pinned for both " + other + " and " + name);
            }
        }
        // All conflicts are collected first, so one failure lists every one of them.
        if (!errors.isEmpty()) {
            throw new IllegalStateException("public.xml: " + String.join("; ", errors));
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // The walk is recursive and stops at the first regular file.
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), "UTF-8");
    }

    static void unzip(Path zip, Path dir) throws IOException {
        Files.createDirectories(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // normalize() collapses "..", so an entry such as ../x resolves outside dir and is
                // skipped.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // in is positioned at the current entry, so the copy reads only that entry's
                    // bytes.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // This timestamp is what main compares with the AAR to decide on re-extraction.
        dir.toFile().setLastModified(System.currentTimeMillis());
    }

    static void unzipJar(Path jar, Path dir) throws IOException {
        if (Files.exists(jar)) {
            unzip(jar, dir);
            // Every jar unpacked into the same classes directory overwrites MANIFEST.MF, so it is
            // deleted after each one.
            Files.deleteIfExists(dir.resolve("META-INF/MANIFEST.MF"));
        }
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        // inheritIO sends aapt2's output to the build log. A nonzero exit aborts the build with
        // the command line.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", cmd));
        }
    }
}
