#!/usr/bin/env python3
"""Rewrites build/left-out.txt: runs aapt (mvn process-sources), then finds the largest set of src/main/java
and stubs/ files that compiles together, Java and Kotlin jointly: the Kotlin files compile against the Java
set (as sources) and the Java set against the Kotlin classes, repeated until both are stable. Every other
file goes to build/left-out.txt (its two comment lines stay).   python3 build/compile_set.py"""
import os, re, shutil, subprocess, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
T = os.path.join(ROOT, 'target', 'compile-set')
os.makedirs(T, exist_ok=True)
def run(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)
r = run(['mvn', '-B', '-q', 'process-sources'])
if r.returncode: print(r.stdout[-3000:]); sys.exit(1)
shutil.rmtree(T + '/merge-r', ignore_errors=True); shutil.copytree('target/generated-sources/r', T + '/merge-r')
cp = [l.strip() for l in open('target/aars/compile-classpath.txt') if l.strip()]
M = os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin')
stdlib = f'{M}/kotlin-stdlib/1.9.25/kotlin-stdlib-1.9.25.jar'
import glob
KC = ':'.join([f'{M}/kotlin-compiler/1.9.25/kotlin-compiler-1.9.25.jar', stdlib,
               f'{M}/kotlin-script-runtime/1.9.25/kotlin-script-runtime-1.9.25.jar',
               glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/*.jar'))[0],
               glob.glob(f'{M}/kotlin-reflect/*/*.jar')[0], '/root/.m2/repository/org/jetbrains/annotations/13.0/annotations-13.0.jar'])
rfiles = [os.path.join(d, f) for d, _, fs in os.walk(T + '/merge-r') for f in fs if f.endswith('.java')]
def walk(exts):
    out = []
    for root in ['src/main/java', 'stubs']:
        for d, _, fs in os.walk(root):
            out += [os.path.join(d, f) for f in fs if f.endswith(exts)]
    return sorted(out)
java = walk(('.java',))
# a hand copy of a class that the build generates (an R class) stays out
java = [f for f in java if not os.path.exists(os.path.join(T + '/merge-r', f.split('/', 3)[3] if f.startswith('src/main/java/') else f.split('/', 1)[1]))]
kt = walk(('.kt',))
jerr = re.compile(r'^(.+?\.java):\d+: error: ')
kerr = re.compile(r'^(.+?\.kt):\d+:\d+: error: ')
def link_tree(files, dest):
    shutil.rmtree(dest, ignore_errors=True)
    for f in files:
        p = os.path.join(dest, f); os.makedirs(os.path.dirname(p), exist_ok=True)
        os.symlink(os.path.abspath(f), p)
def kotlinc(ktfiles, javafiles):
    """kt files that compile against javafiles (as sources); returns (ok list, classes dir)."""
    cur = list(ktfiles)
    link_tree(javafiles, T + '/merge-ktsrc')
    roots = [p for p in [T + '/merge-ktsrc/src/main/java', T + '/merge-ktsrc/stubs'] if os.path.isdir(p)]
    while cur:
        shutil.rmtree(T + '/merge-kt', ignore_errors=True)
        r = run(['java', '-Xmx6g', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                 '-jvm-target', '1.8', '-nowarn', '-opt-in=kotlinx.coroutines.InternalCoroutinesApi', '-Xnullability-annotations=@android.annotation:warn',
                 '-cp', ':'.join(cp + [stdlib]), '-d', T + '/merge-kt'] + cur + roots + [T + '/merge-r'])
        open(T + '/merge-kotlinc-last.txt', 'w').write(r.stdout + r.stderr)
        bad = {m.group(1) for m in map(kerr.match, r.stdout.splitlines() + r.stderr.splitlines()) if m}
        bad = {os.path.relpath(b, ROOT) if b.startswith('/') else b for b in bad}
        print(f'  kotlinc: {len(cur)} kt files, exit {r.returncode}, {len(bad)} with errors', flush=True)
        if r.returncode == 0: return cur
        if not bad:
            print((r.stdout + r.stderr)[-2000:]); return []
        cur = [f for f in cur if f not in bad]
    shutil.rmtree(T + '/merge-kt', ignore_errors=True); os.makedirs(T + '/merge-kt')
    return cur
def javac_set(files, extra_cp):
    cur = list(files)
    while True:
        cur = [p for p in cur if os.path.isfile(p)]
        with open(T + '/merge-args', 'w') as f:
            f.write('\n'.join('"%s"' % p for p in cur + rfiles))
        shutil.rmtree(T + '/merge-jout', ignore_errors=True)
        r = run(['javac', '-J-Xmx8g', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '1000000',
                 '-cp', ':'.join(cp + extra_cp), '-d', T + '/merge-jout', '@' + T + '/merge-args'])
        bad = {os.path.normpath(m.group(1)) for m in map(jerr.match, r.stderr.splitlines()) if m}
        print(f'  javac: {len(cur)} files, exit {r.returncode}, {len(bad)} with errors', flush=True)
        if r.returncode == 0: return cur
        if not bad: print(r.stderr[-2000:]); sys.exit(1)
        cur = [p for p in cur if os.path.normpath(p) not in bad]
K = kotlinc(kt, java)                       # Kotlin against the whole Java tree
J = javac_set(java, [T + '/merge-kt'] if K else [])
while True:
    K2 = kotlinc(K, J)
    if K2 == K: break
    K = K2
    J = javac_set(J, [T + '/merge-kt'] if K else [])
inset = set(J) | set(K)
head = open('build/left-out.txt').read().splitlines()[:2]
left = [f for f in walk(('.java', '.kt')) if f not in inset]
open('build/left-out.txt', 'w').write('\n'.join(head + left) + '\n')
print(f'in build: {len(J)} java + {len(K)} kt; left out: {len(left)}')
