#!/usr/bin/env python3
"""Lists view lookups that would throw ClassCastException (python3 build/layout_casts.py, after a build).

For each compiled source file it takes the layouts the file names (R.layout.x, LayoutIds.x, ...; a holder class
registered with a layout, `addTypeWithLayout(n, LayoutIds.x, Holder.class)`, gets that layout too), and compares
- each view lookup's cast (`(T) v.findViewById(id)`, `T v = findViewById(id)`, a View local cast a few statements on,
  a field's type, `findViewById<T>(id)` / `as T` in Kotlin, a binding constructor's parameter type for its argument
  `requireView(root, id)` or for a local looked up before) with the class of the view of that id in those layouts
  (and the layouts they include);
- each cast of a root (`(T) view`, `(T) itemView`, `(T) rootView`, `(T) inflater.inflate(layout, ...)`, ...)
  with the layouts' root classes;
- each `(P.LayoutParams) v.getLayoutParams()` whose v is a looked-up view (a local, a binding's field that its
  callers fill from a lookup, or a field another file looks up when this file names that file's class) with the
  class of that view's parent.
A lookup is a mismatch when no layout of the file holds its id in a class the cast accepts; a layout inflated into
`this` (attached) gives no root. Classes come from target/classes and the compile class path
(target/aars/compile-classpath.txt). It prints one line a finding: file:line, the id (or root / params), the cast,
and the layouts with their classes; reading each is left to the reader (the file-wide association of layouts and
same-named classes give false findings; parents passed to inflate and views handed between classes are not
followed). -v prints, on stderr, the lookups it could not check.
"""
import os, re, struct, sys, zipfile
import xml.etree.ElementTree as ET

DEBUG = '-v' in sys.argv
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ANDROID = '{http://schemas.android.com/apk/res/android}'

# ---- class hierarchy (superclass chains) from the class files ----
supers = {}
def parse_class(data):
    n = struct.unpack('>H', data[8:10])[0]; i = 10; cp = [None] * n; k = 1
    while k < n:
        t = data[i]
        if t == 1:
            l = struct.unpack('>H', data[i+1:i+3])[0]; cp[k] = data[i+3:i+3+l].decode('utf-8', 'replace'); i += 3 + l
        elif t in (7, 8, 16, 19, 20): cp[k] = ('ref', struct.unpack('>H', data[i+1:i+3])[0]); i += 3
        elif t in (3, 4, 9, 10, 11, 12, 17, 18): i += 5
        elif t in (5, 6): i += 9; k += 1
        elif t == 15: i += 4
        else: raise ValueError(t)
        k += 1
    _, this, sup = struct.unpack('>HHH', data[i:i+6])
    name = lambda idx: cp[cp[idx][1]] if idx else None
    return name(this), name(sup)
def add_class(data):
    try: n, s = parse_class(data)
    except Exception: return
    supers[n.replace('/', '.').replace('$', '.')] = s and s.replace('/', '.').replace('$', '.')
for j in [l.strip() for l in open(os.path.join(ROOT, 'target/aars/compile-classpath.txt')) if l.strip()]:
    if j.endswith('.jar') and os.path.isfile(j):
        with zipfile.ZipFile(j) as z:
            for e in z.namelist():
                if e.endswith('.class') and e.startswith(('android/', 'androidx/', 'com/')):
                    add_class(z.read(e))
for d, _, fs in os.walk(os.path.join(ROOT, 'target/classes')):
    for f in fs:
        if f.endswith('.class'):
            add_class(open(os.path.join(d, f), 'rb').read())

def chain(n):
    out = []
    while n and len(out) < 60:
        out.append(n); n = supers.get(n)
    return out
def layout_class(tag):
    """The class LayoutInflater makes of a tag (short names from android.widget, webkit, app, then view)."""
    if '.' in tag: return tag
    for p in ('android.widget.', 'android.webkit.', 'android.app.', 'android.view.'):
        if p + tag in supers: return p + tag
    return 'android.view.' + tag
def accepts(cast, cls):
    """True when cls is cast (or extends it); None when either class is unknown."""
    if cast not in supers or cls not in supers: return None
    return cast in chain(cls)

# ---- layouts ----
layouts = {}   # name -> {'root': cls, 'ids': {id: [(cls, parent cls)]}, 'inc': [names]}
def rid(v):
    m = re.match(r'@\+?id/(\w+)', v or ''); return m and m.group(1)
def walk(e, parent, lay, top=False):
    tag = e.tag
    if tag == 'include':
        inc = re.sub(r'^@layout/', '', e.get('layout', '')); lay['inc'].append((inc, rid(e.get(ANDROID + 'id')), parent))
        return
    if tag in ('requestFocus', 'tag', 'fragment'): return
    cls = layout_class(e.get('class') if tag == 'view' else tag) if tag != 'merge' else None
    if top: lay['root'] = cls
    i = rid(e.get(ANDROID + 'id'))
    if i and cls: lay['ids'].setdefault(i, []).append((cls, parent))
    for c in e: walk(c, cls if cls else parent, lay)
for d in os.listdir(os.path.join(ROOT, 'src/main/res')):
    if not d.startswith('layout'): continue
    for f in os.listdir(os.path.join(ROOT, 'src/main/res', d)):
        if not f.endswith('.xml'): continue
        try: r = ET.parse(os.path.join(ROOT, 'src/main/res', d, f)).getroot()
        except ET.ParseError: continue
        lay = layouts.setdefault(f[:-4], {'root': None, 'ids': {}, 'inc': []})
        walk(r, None, lay, True)
def flat(name, seen=None):
    """ids of a layout with those of the layouts it includes (an include's id names the included root)."""
    seen = seen or set(); lay = layouts.get(name)
    if not lay or name in seen: return {}
    seen.add(name); ids = {k: list(v) for k, v in lay['ids'].items()}
    for inc, iid, parent in lay['inc']:
        sub = layouts.get(inc)
        for k, v in flat(inc, seen).items(): ids.setdefault(k, []).extend(v)
        if iid and sub and sub['root']: ids.setdefault(iid, []).append((sub['root'], parent))
    return ids

# ---- sources ----
left_out = {l.strip() for l in open(os.path.join(ROOT, 'build/left-out.txt')) if l.strip() and not l.startswith('#')}
files = []
for d, _, fs in os.walk(os.path.join(ROOT, 'src/main/java')):
    for f in fs:
        p = os.path.relpath(os.path.join(d, f), ROOT)
        if f.endswith(('.java', '.kt')) and p not in left_out: files.append(p)
src = {p: open(os.path.join(ROOT, p), encoding='utf-8', errors='replace').read() for p in files}
by_simple = {}
for p in files:
    by_simple.setdefault(os.path.basename(p).rsplit('.', 1)[0], []).append(p)

LAYOUT_REF = re.compile(r'\b(?:R\.layout|\w*Layouts|\w*LayoutIds|\w*LayoutResIds)\.(\w+)')
ID_REF = r'(?:[\w.]*?\b(?:R\.id|\w*Ids|IdRes\d?|GiftIdResources)\.(\w+))'
LOOKUP = r'(?:findViewById|findView|requireView|findRequiredView|findInRoot|missingView|findChildView|findItemView|_findCachedViewById)'
ROOT_VARS = r'(?:view|itemView|rootView|root|contentView|viewById|convertView|v|layout|inflate|inflated|inflatedView)'

def imports(text, path):
    pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M); pkg = pkg.group(1) if pkg else ''
    imp = {m.group(1).split('.')[-1]: m.group(1) for m in re.finditer(r'^\s*import\s+([\w.]+?)\s*;?\s*$', text, re.M)}
    return pkg, imp
def resolve(t, pkg, imp):
    t = re.sub(r'<.*>|\?$', '', t).strip()
    if t in ('View', 'T', 'var', 'val', 'Object', 'V'): return None
    head, _, rest = t.partition('.')
    if head in imp: return imp[head] + ('.' + rest if rest else '')
    if '.' in t and t.split('.')[0][:1].islower(): return t
    for cand in [pkg + '.' + t, 'android.widget.' + t, 'android.view.' + t, 'android.webkit.' + t]:
        if cand in supers: return cand
    return t

def statements(text):
    """(statement text, offset) pieces, split at ; { and }."""
    out = []; start = 0
    for i, ch in enumerate(text):
        if ch in ';{}':
            out.append((text[start:i], start)); start = i + 1
    out.append((text[start:], start))
    return out

def ctor_params(cls_name, pkg, imp):
    """Parameter types of the constructor of a binding class found among the sources (first one with the most)."""
    fq = resolve(cls_name, pkg, imp) or cls_name
    for p in by_simple.get(cls_name, []):
        t = src[p]
        ppkg, pimp = imports(t, p)
        if fq and ppkg and not fq.startswith(ppkg + '.') and fq != cls_name: continue
        best = None
        for m in re.finditer(r'\bpublic\s+' + cls_name + r'\s*\(([^)]*)\)', t):
            ps = [re.sub(r'@\w+\s*', '', x).strip() for x in m.group(1).split(',') if x.strip()]
            ps = [x.rsplit(None, 1)[0] if ' ' in x else x for x in ps]
            if best is None or len(ps) > len(best): best = ps
        if best: return [resolve(x, ppkg, pimp) for x in best]
    return None

def class_file(name, p):
    """The source file of class name as file p names it (an import, its package, a class of p itself)."""
    if re.search(r'\b(?:class|object)\s+' + name + r'\b', src[p]): return p
    pkg, imp = imports(src[p], p)
    fq = imp.get(name) or pkg + '.' + name
    cand = 'src/main/java/' + fq.replace('.', '/')
    for ext in ('.java', '.kt'):
        if cand + ext in src: return cand + ext
    return None

# a holder created or registered in the statement that names a layout gets that layout
holder_layouts = {}
for p in files:
    for s_, _ in statements(src[p]):
        ls = LAYOUT_REF.findall(s_)
        if not ls: continue
        for h in re.findall(r'\b([A-Z]\w*)\.class\b', s_) + re.findall(r'\bnew\s+([A-Z]\w*)\s*\(', s_):
            f = class_file(h, p)
            if f: holder_layouts.setdefault(f, set()).update(ls)

findings = []
bind_ids = {}      # binding file -> constructor argument index -> {(id, layouts of the caller)}
field_params = []  # (file, line, field, parent class the params cast needs, layouts of the file)
stats = {'checked': 0, 'no cast': 0, 'not in layouts': 0, 'unknown class': 0}
def check(p, line, what, cast, cands, kind):
    """cands: [(layout, class)] for the id; a finding when none accepts the cast."""
    if not cast: stats['no cast'] += 1; DEBUG and print('nocast', p, line, what, file=sys.stderr); return
    if not cands: stats['not in layouts'] += 1; DEBUG and print('notin', p, line, what, cast, file=sys.stderr); return
    res = [accepts(cast, c) for _, c in cands]
    if all(r is None for r in res): stats['unknown class'] += 1; DEBUG and print('unknown', p, line, what, cast, cands, file=sys.stderr)
    else: stats['checked'] += 1
    if any(r for r in res) or all(r is None for r in res): return
    findings.append((p, line, kind, what, cast, sorted(set('%s:%s' % (l, c.split('.')[-1]) for l, c in cands))))

for p in files:
    text = src[p]; pkg, imp = imports(text, p)
    lays = set(LAYOUT_REF.findall(text))
    lays |= holder_layouts.get(p, set())
    lays = {l for l in lays if l in layouts}
    if not lays and "getLayoutParams" not in text: continue
    ids = {l: flat(l) for l in lays}
    attached = set(re.findall(r'inflate\(\s*' + LAYOUT_REF.pattern + r'\s*,\s*this\s*,\s*true\s*\)', text))
    attached |= set(re.findall(r'inflate\(\s*[\w.()]+\s*,\s*' + LAYOUT_REF.pattern + r'\s*,\s*this\s*\)', text))
    roots = [(l, layouts[l]['root']) for l in lays if layouts[l]['root'] and l not in attached]
    def cands(i, parent=False):
        return [(l, v[1] if parent else v[0]) for l in lays for v in ids[l].get(i, []) if (v[1] if parent else v[0])]
    fields = {m.group(2): m.group(1) for m in re.finditer(
        r'^\s*(?:(?:public|private|protected|static|final|transient|volatile)\s+)*([A-Z][\w.]*(?:<[\w.]+>)?)\s+(\w+)\s*(?:=[^;]*)?;', text, re.M)}
    fields.update({m.group(1): m.group(2) for m in re.finditer(r'\b(?:lateinit\s+)?va[rl]\s+(\w+)\s*:\s*([\w.]+)', text)})
    sts = statements(text)
    idvar = {}      # variable -> id last assigned
    local_id = {}   # local variable -> id it was looked up with
    for k, (s, off) in enumerate(sts):
        line = text.count('\n', 0, off + len(s) - len(s.lstrip())) + 1
        for m in re.finditer(r'\b(\w+)\s*=\s*' + ID_REF + r'\s*$', s.strip()):
            idvar[m.group(1)] = m.group(2)
        for m in re.finditer(r'\b(\w+)\s*=\s*' + ID_REF, s):
            idvar[m.group(1)] = m.group(2)
        for m in re.finditer(LOOKUP + r'(?:<([\w.]+)>)?\s*\(([^()]*?)\)', s):
            arg = m.group(2).split(',')[-1].strip()
            am = re.fullmatch(r'(?:\w+\s*=\s*)?' + ID_REF, arg)
            i = am.group(1) if am else idvar.get(arg)
            if not i: continue
            before = s[:m.start()]; after = s[m.end():]
            cast = None
            if m.group(1): cast = m.group(1)
            cm = re.search(r'\(\s*([\w.]+)\s*\)\s*(?:\(\s*)?[\w.$]*\.?\s*$', before)
            if not cast and cm and cm.group(1)[:1].isupper(): cast = cm.group(1)
            km = re.match(r'\s*as\??\s+([\w.]+)', after)
            if not cast and km: cast = km.group(1)
            dm = re.search(r'(?:^|[\s(])([A-Z][\w.]*(?:<[\w.]+>)?)\s+(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?[\w.]*\.?\s*$', before)
            vm = re.search(r'\b(?:val|var)\s+(\w+)\s*:\s*([\w.]+)\??\s*=\s*[\w.]*\.?\s*$', before)
            fm = re.search(r'\bthis\.(\w+)\s*=\s*[\w.]*\.?\s*$', before)
            name = None
            if dm:
                name = dm.group(2)
                if not cast: cast = dm.group(1)
            elif vm:
                name = vm.group(1)
                if not cast: cast = vm.group(2)
            elif fm:
                name = fm.group(1)
                if not cast: cast = fields.get(fm.group(1))
            else:
                am2 = re.search(r'(?<![.\w])(\w+)\s*=\s*[\w.$]*\.?\s*$', before)
                if am2:
                    name = am2.group(1)
                    if not cast: cast = fields.get(name)
            if name: local_id[name] = i
            rc = resolve(cast, pkg, imp) if cast else None
            if name and (rc is None):
                # a View local cast further on (until it is assigned again)
                for s2, _ in sts[k + 1:k + 60]:
                    if re.search(r'(?<![.\w])' + name + r'\s*=[^=]', s2): break
                    lm = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*' + name + r'\b(?!\s*[.(])', s2)
                    if lm: rc = resolve(lm.group(1), pkg, imp); break
            check(p, line, i, rc, cands(i), 'view')
        # binding constructors: argument positions -> parameter types
        for m in re.finditer(r'\bnew\s+(\w+Binding)\s*\(', s):
            args = s[m.end():]
            depth = 0; parts = []; cur = ''
            for ch in args:
                if ch == '(': depth += 1
                if ch == ')':
                    if depth == 0: break
                    depth -= 1
                if ch == ',' and depth == 0: parts.append(cur); cur = ''
                else: cur += ch
            parts.append(cur)
            types = ctor_params(m.group(1), pkg, imp)
            if not types or len(types) != len(parts): continue
            bfile = class_file(m.group(1), p)
            for n, (a, t) in enumerate(zip(parts, types)):
                a = a.strip(); t = t or 'android.view.View'
                if 'android.view.View' not in chain(t): continue
                rm = re.search(LOOKUP + r'\s*\([^()]*?' + ID_REF + r'\s*\)', a)
                if rm:
                    check(p, line, rm.group(1), t, cands(rm.group(1)), 'binding arg')
                    bind_ids.setdefault(bfile, {}).setdefault(n, set()).add((rm.group(1), frozenset(lays)))
                elif re.fullmatch(r'(?:\(\s*[\w.]+\s*\)\s*)?\w+', a) and a.split(')')[-1].strip() in local_id:
                    a = a.split(')')[-1].strip(); check(p, line, local_id[a], t, cands(local_id[a]), 'binding arg')
                    bind_ids.setdefault(bfile, {}).setdefault(n, set()).add((local_id[a], frozenset(lays)))
                elif re.fullmatch(r'\(\s*[\w.]+\s*\)\s*' + ROOT_VARS, a) or re.fullmatch(ROOT_VARS, a):
                    check(p, line, '(root)', t, roots, 'root')
        # a looked-up view bound by a binding: the binding's root parameter
        for m in re.finditer(r'\b(\w+Binding)\.bind\(\s*(.*?)\)\s*$', s, re.S):
            a = m.group(2).strip()
            rm = re.search(LOOKUP + r'\s*\([^()]*?' + ID_REF, a)
            i = rm.group(1) if rm else (local_id.get(a) if re.fullmatch(r'\w+', a) else None)
            types = ctor_params(m.group(1), pkg, imp)
            if i and types: check(p, line, i, types[0], cands(i), 'bound root')
        # root casts
        for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:this\.)?' + ROOT_VARS + r'\b(?!\s*[.(\[])', s):
            rc = resolve(m.group(1), pkg, imp)
            if rc and rc in supers and 'android.view.ViewGroup' in chain(rc) and rc != 'android.view.ViewGroup':
                check(p, line, '(root)', rc, roots, 'root')
        for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?inflate\s*\(([^;]*?)' + LAYOUT_REF.pattern, s):
            rc = resolve(m.group(1), pkg, imp); l = m.group(3)
            if l in layouts and layouts[l]['root']: check(p, line, '(root)', rc, [(l, layouts[l]['root'])], 'inflate root')
        # layout params casts of looked-up views (binding fields are resolved after all files)
        for m in re.finditer(r'\(\s*([\w.]*LayoutParams)\s*\)\s*(?:\(\s*)?((?:[\w]+\.)*?)(\w+)\s*\.\s*getLayoutParams\(\)', s):
            rc = resolve(m.group(1), pkg, imp); v = m.group(3)
            if not rc or rc.rsplit('.', 1)[0] not in supers: continue
            if v in local_id and not m.group(2).strip('.').replace('this', ''):
                check(p, line, local_id[v] + ' params', rc.rsplit('.', 1)[0], cands(local_id[v], True), 'params')
            else:
                bfiles = {class_file(b, p) for b in set(re.findall(r'\b(\w+Binding)\b', text))}
                field_params.append((p, line, v, rc.rsplit('.', 1)[0], frozenset(lays), bfiles))

# binding fields: field -> constructor parameter -> ids its callers pass
field_ids = {}
for bfile, args in bind_ids.items():
    if not bfile: continue
    t = src[bfile]; name = os.path.basename(bfile).rsplit('.', 1)[0]
    best = None
    for m in re.finditer(r'\bpublic\s+' + name + r'\s*\(([^)]*)\)\s*\{', t):
        ps = [x.strip().split()[-1] for x in m.group(1).split(',') if x.strip()]
        if best is None or len(ps) > len(best): best = ps
    if not best: continue
    for f, pn in re.findall(r'\bthis\.(\w+)\s*=\s*(\w+)\s*;', t):
        if pn in best and best.index(pn) in args:
            field_ids.setdefault((bfile, f), set()).update(args[best.index(pn)])
# other fields: any assignment `x.f = ...lookup(id)` or `f = ...lookup(id)` of the sources, with that file's layouts
assigned = {}
for p in files:
    for m in re.finditer(r'(?:\b\w+\.)?\b(\w+)\s*=\s*(?:\(\s*[\w.]+\s*\)\s*)?[\w.]*' + LOOKUP + r'\s*\(\s*(?:[^()]*,\s*)?' + ID_REF + r'\s*\)', src[p]):
        ls = frozenset(l for l in set(LAYOUT_REF.findall(src[p])) | holder_layouts.get(p, set()) if l in layouts)
        assigned.setdefault(m.group(1), set()).add((m.group(2), ls, os.path.basename(p).rsplit('.', 1)[0]))
for p, line, f, need, lays, bfiles in field_params:
    # a field assigned in another file counts with that file's layouts when this file names its class
    found = set().union(*[field_ids.get((b, f), set()) for b in bfiles]) or {
        (i, ls if re.search(r'\b' + c + r'\b', src[p]) else frozenset()) for i, ls, c in assigned.get(f, set())}
    DEBUG and print('fieldparams', p, line, f, need.split('.')[-1], sorted(i for i, _ in found), file=sys.stderr)
    for i, blays in found:
        ls = set(lays) | set(blays)
        cands = [(l, v[1]) for l in ls for v in flat(l).get(i, []) if v[1]]
        check(p, line, i + ' params', need, cands, 'params')

for p, line, kind, what, cast, where in sorted(set((a, b, c, d, e, tuple(f)) for a, b, c, d, e, f in findings)):
    print('%s:%d  %-12s %-28s cast %-40s layout %s' % (p, line, kind, what, cast, ', '.join(where)))
print(stats, file=sys.stderr)
print('%d findings' % len(set((a, b, d, e) for a, b, c, d, e, f in findings)), file=sys.stderr)
