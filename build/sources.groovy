// Runs in the 'initialize' phase, before build/aar.groovy. The compile set: build/left-out.txt lists the
// source files of src/main/java and stubs/ that do not compile yet (one path a line, relative to the
// repository root; '#' starts a comment). Every other .java/.kt file of those two folders is linked into
// target/src-set/<folder>/..., whose two folders replace src/main/java as the main source roots of javac and kotlinc.
// With -Dsources.all=true (profile "tree") nothing is left out, so javac reports the errors of the whole tree.
import java.nio.file.Files
import java.nio.file.Path

File base = project.basedir
boolean all = (session.userProperties.getProperty('sources.all') ?: project.properties.getProperty('sources.all')) == 'true'
Set<String> leftOut = [] as Set
File list = new File(base, 'build/left-out.txt')
if (!all && list.isFile()) {
    list.eachLine('UTF-8') { line ->
        String p = line.replaceAll(/#.*/, '').trim()
        if (p) leftOut << p
    }
}
File out = new File(project.build.directory, 'src-set')
out.deleteDir()
int linked = 0
['src/main/java', 'stubs'].each { String root ->
    File dir = new File(base, root)
    if (!dir.isDirectory()) return
    dir.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        if (!(f.name.endsWith('.java') || f.name.endsWith('.kt'))) return
        String rel = base.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
        if (rel in leftOut) return
        Path link = new File(out, rel).toPath()
        Files.createDirectories(link.parent)
        Files.createSymbolicLink(link, f.toPath().toAbsolutePath())
        linked++
    }
}
project.compileSourceRoots.remove(new File(base, 'src/main/java').path)
// one root per folder: kotlinc finds Java classes only under their package root
['src/main/java', 'stubs'].each { String root -> if (new File(out, root).isDirectory()) project.addCompileSourceRoot(new File(out, root).path) }
log.info("sources: ${linked} files in the build, ${leftOut.size()} left out (build/left-out.txt)")
