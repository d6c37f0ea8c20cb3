/*
 * Rewrites the dependency list of each opted-in Maven project before the build starts.
 * afterProjectsRead picks the projects and calls process. process walks the dependency graph
 * breadth-first over a queue of string arrays, keeps one version per group:artifact in an
 * insertion-ordered map, then resolves each winner as an AAR or a jar. unpack extracts each AAR
 * into a per-version folder that later runs reuse, and version turns a version range into one
 * version. The only shared state is the RepositorySystem, which process and version both need set.
 */
package build.ext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.maven.AbstractMavenLifecycleParticipant;
import org.apache.maven.MavenExecutionException;
import org.apache.maven.artifact.versioning.ComparableVersion;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.model.Dependency;
import org.apache.maven.model.Exclusion;
import org.apache.maven.project.MavenProject;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.resolution.ArtifactDescriptorRequest;
import org.eclipse.aether.resolution.ArtifactDescriptorResult;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.VersionRangeRequest;
import org.eclipse.aether.resolution.VersionRangeResult;

/**
 * Maven never puts an AAR on a class path. For a project with the property aar.classpath=true this
 * resolves the declared dependencies (all but provided and system ones) with their transitive ones,
 * taking the highest version of each group:artifact as Gradle does, unpacks the classes.jar and
 * libs/*.jar of every AAR under target/aar, and hands all jars to the build as system-scope
 * dependencies. The res/ folder and package of each AAR are listed in target/aar/libraries.txt for
 * aapt.
 */
@Named("aar-classpath")
@Singleton
public class AarClasspath extends AbstractMavenLifecycleParticipant {

    /**
     * Matches a single-version range such as "[1.2.3]" and captures 1.2.3; "[1.0,2.0)" has a
     * comma, so it falls through to range resolution.
     */
    private static final Pattern EXACT = Pattern.compile("^\\[([^,\\]]+)\\]$");
    /**
     * Finds the first package attribute in the manifest's raw text, not parsed XML;
     * package="a.b.c" gives a.b.c.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    /**
     * Set only by the injected constructor; the no-arg constructor leaves it null.
     */
    private RepositorySystem system;

    public AarClasspath() {
    }

    @Inject
    public AarClasspath(RepositorySystem system) {
        this.system = system;
    }

    /**
     * Runs after every POM is read and before any plugin executes, so the list set here is what
     * compilation sees. The property must be exactly the string "true", and the first failing
     * project stops the whole build.
     */
    @Override
    public void afterProjectsRead(MavenSession session) throws MavenExecutionException {
        for (MavenProject project : session.getProjects()) {
            if (!"true".equals(project.getProperties().getProperty("aar.classpath"))) {
                continue;
            }
            try {
                process(session.getRepositorySession(), project);
            } catch (Exception e) {
                throw new MavenExecutionException("aar-classpath: " + e, e);
            }
        }
    }

    private void process(RepositorySystemSession session, MavenProject project) throws Exception {
        List<RemoteRepository> repos = project.getRemoteProjectRepositories();
        // dependencyManagement versions take precedence over any version met in the walk, ranges
        // included; a later entry for the same group:artifact overwrites an earlier one.
        Map<String, String> managed = new HashMap<>();
        if (project.getDependencyManagement() != null) {
            for (Dependency d : project.getDependencyManagement().getDependencies()) {
                managed.put(d.getGroupId() + ":" + d.getArtifactId(), d.getVersion());
            }
        }
        List<Dependency> kept = new ArrayList<>();
        Set<String> excluded = new HashSet<>();
        Deque<String[]> queue = new ArrayDeque<>();
        for (Dependency d : project.getDependencies()) {
            // provided and system dependencies pass through untouched, and their keys go into
            // excluded below, so no transitive copy of them is pulled in as well.
            if ("provided".equals(d.getScope()) || "system".equals(d.getScope())) {
                kept.add(d);
                continue;
            }
            // The exclusion list is padded with spaces so a contains check matches whole keys
            // only: " g:x g:y " contains " g:x ", but a key g:xy never matches.
            StringBuilder ex = new StringBuilder(" ");
            for (Exclusion e : d.getExclusions()) {
                ex.append(e.getGroupId() + ":" + e.getArtifactId()).append(' ');
            }
            // Entry layout used throughout the walk: group, artifact, version (possibly a range or
            // null), type or extension, and the exclusion string.
            queue.add(new String[] {d.getGroupId(), d.getArtifactId(), d.getVersion(), d.getType(), ex.toString()});
        }
        for (Dependency d : kept) {
            excluded.add(d.getGroupId() + ":" + d.getArtifactId());
        }

        Map<String, String> best = new LinkedHashMap<>();
        Set<String> aars = new HashSet<>();
        // The same group:artifact may be queued many times, but its descriptor is read again only
        // when a strictly higher version appears, which bounds the walk.
        while (!queue.isEmpty()) {
            String[] e = queue.poll();
            String ga = e[0] + ":" + e[1];
            // e[4] is copied from the top-level dependency onto every descendant when it is
            // queued, so that dependency's exclusions hold across its whole subtree.
            if (excluded.contains(ga) || e[4].contains(" " + ga + " ")) {
                continue;
            }
            // Recorded before the version checks, so a single aar-typed sighting makes the aar
            // packaging be tried first later, even if that entry loses.
            if ("aar".equals(e[3])) {
                aars.add(ga);
            }
            String version = managed.containsKey(ga) ? managed.get(ga) : version(session, repos, e);
            // A range with no matching version, or a dependency with no version, is dropped
            // together with its subtree.
            if (version == null) {
                continue;
            }
            String old = best.get(ga);
            // Example: old 1.2.0 against new 1.10.0 compares as a higher version (not as text), so
            // 1.10.0 replaces it and its children are queued. An equal or lower version is
            // skipped.
            if (old != null && new ComparableVersion(old).compareTo(new ComparableVersion(version)) >= 0) {
                continue;
            }
            best.put(ga, version);
            ArtifactDescriptorResult descriptor = system.readArtifactDescriptor(session,
                    new ArtifactDescriptorRequest(new DefaultArtifact(e[0], e[1], "pom", version), repos, null));
            for (org.eclipse.aether.graph.Dependency dd : descriptor.getDependencies()) {
                String scope = dd.getScope();
                // Optional, test, provided and system children are not followed; compile, runtime
                // and unscoped ones are.
                if (dd.isOptional() || "test".equals(scope) || "provided".equals(scope) || "system".equals(scope)) {
                    continue;
                }
                Artifact a = dd.getArtifact();
                queue.add(new String[] {a.getGroupId(), a.getArtifactId(), a.getVersion(), a.getExtension(), e[4]});
            }
        }

        Path out = new File(project.getBuild().getDirectory(), "aar").toPath();
        Files.createDirectories(out);
        StringBuilder libraries = new StringBuilder();
        StringBuilder classpath = new StringBuilder();
        List<Dependency> added = new ArrayList<>();
        // Iteration follows the order in which each key first got a version, since re-putting a
        // key keeps its place. That order fixes the order of the system dependencies and of
        // classpath.txt.
        for (Map.Entry<String, String> entry : best.entrySet()) {
            String[] ga = entry.getKey().split(":");
            String version = entry.getValue();
            // Keys seen as aar try aar before jar, and all others try jar first, so an AAR reached
            // only through a jar-typed reference is still found.
            String[] order = aars.contains(entry.getKey()) ? new String[] {"aar", "jar"} : new String[] {"jar", "aar"};
            File file = null;
            String kind = null;
            for (String ext : order) {
                try {
                    // A failed resolve is swallowed and the next packaging is tried.
                    file = system.resolveArtifact(session, new ArtifactRequest(
                            new DefaultArtifact(ga[0], ga[1], ext, version), repos, null)).getArtifact().getFile();
                    kind = ext;
                    break;
                } catch (Exception ignored) {
                    // a pom-only artifact, or the other packaging
                }
            }
            // When neither packaging resolves, as with a pom-only artifact, the key adds nothing.
            if (file == null) {
                continue;
            }
            List<File> jars = new ArrayList<>();
            if ("jar".equals(kind)) {
                jars.add(file);
            } else {
                // The folder name carries group, artifact and version. An existing folder is
                // reused as it is, so an AAR is unpacked once per version.
                Path dir = out.resolve(ga[0] + "-" + ga[1] + "-" + version);
                if (!Files.isDirectory(dir)) {
                    unpack(file, dir);
                }
                Path classes = dir.resolve("classes.jar");
                if (Files.exists(classes)) {
                    jars.add(classes.toFile());
                }
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (var stream = Files.list(libs)) {
                        // Sorted so the -libN numbering below comes out the same on every run.
                        stream.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(f -> jars.add(f.toFile()));
                    }
                }
                Path manifest = dir.resolve("AndroidManifest.xml");
                // Only AARs with both a res folder and a manifest whose package attribute is found
                // get a line of the form "package resPath".
                if (Files.isDirectory(dir.resolve("res")) && Files.exists(manifest)) {
                    Matcher m = PACKAGE.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
                    if (m.find()) {
                        libraries.append(m.group(1)).append(' ').append(dir.resolve("res")).append('\n');
                    }
                }
            }
            // The first jar keeps the artifact id and the rest get -lib1, -lib2 and so on: an AAR
            // with classes.jar and two libs jars yields a, a-lib1 and a-lib2. Without classes.jar,
            // the first libs jar takes the plain id.
            for (int i = 0; i < jars.size(); i++) {
                Dependency d = new Dependency();
                d.setGroupId(ga[0]);
                d.setArtifactId(i == 0 ? ga[1] : ga[1] + "-lib" + i);
                d.setVersion(version);
                d.setScope("system");
                d.setSystemPath(jars.get(i).getAbsolutePath());
                added.add(d);
                classpath.append(jars.get(i).getAbsolutePath()).append('\n');
            }
        }
        // Both files are rewritten on every run and are empty when no AAR or jar qualifies.
        Files.write(out.resolve("libraries.txt"), libraries.toString().getBytes(StandardCharsets.UTF_8));
        Files.write(out.resolve("classpath.txt"), classpath.toString().getBytes(StandardCharsets.UTF_8));
        kept.addAll(added);
        // The original compile and runtime dependencies are gone from the list, which now holds
        // the kept provided/system ones followed by the generated system-scope jars.
        project.setDependencies(kept);
    }

    /**
     * Plain versions and null come back unchanged, and a one-value range gives that value. Any
     * other range is resolved against the repositories and gives the highest match, or null if
     * there is none.
     */
    private String version(RepositorySystemSession session, List<RemoteRepository> repos, String[] e) throws Exception {
        String v = e[2];
        if (v == null || !(v.startsWith("[") || v.startsWith("("))) {
            return v;
        }
        Matcher m = EXACT.matcher(v);
        if (m.matches()) {
            return m.group(1);
        }
        VersionRangeResult r = system.resolveVersionRange(session,
                new VersionRangeRequest(new DefaultArtifact(e[0], e[1], "pom", v), repos, null));
        return r.getHighestVersion() == null ? null : r.getHighestVersion().toString();
    }

    private static void unpack(File aar, Path dir) throws IOException {
        Path tmp = dir.resolveSibling(dir.getFileName() + ".tmp");
        try (ZipFile zip = new ZipFile(aar)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                String name = entry.getName();
                boolean wanted = name.equals("classes.jar") || name.equals("AndroidManifest.xml")
                        || (name.startsWith("libs/") && name.endsWith(".jar")) || name.startsWith("res/");
                if (!wanted || entry.isDirectory()) {
                    continue;
                }
                // Normalising the path and checking its prefix rejects entries that climb out of
                // the folder, such as res/../../x.
                Path target = tmp.resolve(name).normalize();
                if (!target.startsWith(tmp.normalize())) {
                    throw new IOException("Entry " + name + " of " + aar + " lies outside " + tmp);
                }
                Files.createDirectories(target.getParent());
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Creates the temporary folder even when no entry matched, so the move always has a source
        // and an empty folder marks the AAR as done.
        Files.createDirectories(tmp);
        Files.move(tmp, dir, StandardCopyOption.ATOMIC_MOVE);
    }
}
