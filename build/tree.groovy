// Profile "tree" (mvn -Ptree compile), in place of the normal javac run: javac over every .java file of the
// source roots, left-out files too (build/sources.groovy links them all with -Dsources.all=true), into
// target/tree-classes. Prints every javac error, then the error count and the number of files with errors,
// and writes them to target/tree-errors.txt. Never fails the build: it is for seeing which files compile.
File target = new File(project.build.directory)
def files = []
project.compileSourceRoots.each { root ->
    File dir = new File(root)
    if (dir.isDirectory()) dir.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.java')) files << it.path }
}
File args = new File(target, 'tree-args.txt')
args.text = files.collect { '"' + it + '"' }.join('\n')
File out = new File(target, 'tree-classes')
out.deleteDir()
out.mkdirs()
String javac = new File(System.getProperty('java.home'), 'bin/javac').path
def cmd = [javac, '-J-Xmx6g', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000',
           '-cp', project.compileClasspathElements.join(File.pathSeparator), '-d', out.path, '@' + args.path]
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String text = proc.inputStream.getText('UTF-8')
proc.waitFor()
def errorLines = text.readLines().findAll { it ==~ /^.+\.java:\d+: error: .*/ }
int badFiles = errorLines.collect { it.replaceAll(/:\d+: error: .*/, '') }.unique().size()
String summary = "tree: ${errorLines.size()} javac errors in ${badFiles} of ${files.size()} files"
new File(target, 'tree-errors.txt').setText(text + '\n' + summary + '\n', 'UTF-8')
println text
log.info(summary + ' (target/tree-errors.txt)')
