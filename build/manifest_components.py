#!/usr/bin/env python3
"""Writes the components block of src/main/AndroidManifest.xml after a build (python3 build/manifest_components.py):
the Android components among the compiled classes of target/classes, i.e. concrete public top-level classes whose
superclass chain (through the compile class path) reaches android.app.Activity / Service / BroadcastReceiver /
ContentProvider. The launcher gets MAIN/LAUNCHER; the components of SPECIAL get their attributes and elements."""
import os, re, struct, sys, zipfile
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ROOTS = {'android/app/Activity': 'activity', 'android/app/Service': 'service',
         'android/content/BroadcastReceiver': 'receiver', 'android/content/ContentProvider': 'provider'}
def parse(data):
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
    acc, this, sup = struct.unpack('>HHH', data[i:i+6])
    name = lambda idx: cp[cp[idx][1]] if idx else None
    return acc, name(this), name(sup)
supers = {}; flags = {}
def add(data):
    try: acc, n, s = parse(data)
    except Exception: return None
    supers[n] = s; flags[n] = acc; return n
cp = [l.strip() for l in open(os.path.join(ROOT, 'target/aars/compile-classpath.txt')) if l.strip()]
for j in cp:
    if j.endswith('.jar') and os.path.isfile(j):
        with zipfile.ZipFile(j) as z:
            for e in z.namelist():
                if e.endswith('.class'):
                    n = e[:-6]
                    if n.startswith(('android/app/', 'android/content/', 'android/', 'androidx/', 'com/', 'org/')):
                        pass
                    add(z.read(e))
own = []
for d, _, fs in os.walk(os.path.join(ROOT, 'target/classes')):
    for f in fs:
        if f.endswith('.class') and '$' not in f:
            n = add(open(os.path.join(d, f), 'rb').read())
            if n: own.append(n)
def kind(n):
    seen = 0
    while n and seen < 50:
        if n in ROOTS: return ROOTS[n]
        n = supers.get(n); seen += 1
    return None
comps = []
for n in sorted(own):
    k = kind(n)
    if k and not (flags[n] & 0x0400) and (flags[n] & 0x0001):
        comps.append((k, n.replace('/', '.')))
SKIP = {'com.google.firebase.iid.FirebaseInstanceIdService'}   # stand-in base class, not a component
LAUNCHER = 'com.milavia.video.mvp.splash.SelectLanguageActivity'
# components that take more than a name: their attributes and the elements inside. Only the current app's push
# service takes Firebase's messages (the short-video product's own stays without the filter).
SPECIAL = {
    'com.brivotec.push.services.FCMessagingService': ('android:exported="false"', [
        '<intent-filter>', '    <action android:name="com.google.firebase.MESSAGING_EVENT" />', '</intent-filter>']),
    # a live wallpaper: bound by the system through the wallpaper permission, described by res/xml/video_wallpaper
    'com.syvano.wallpaper.VideoWallpaperService': (
        'android:exported="true" android:permission="android.permission.BIND_WALLPAPER"', [
        '<intent-filter>', '    <action android:name="android.service.wallpaper.WallpaperService" />', '</intent-filter>',
        '<meta-data android:name="android.service.wallpaper" android:resource="@xml/video_wallpaper" />']),
}
# screens that draw their own title bar: the room screen (its header) and the toolbar activities
# (setSupportActionBar needs a theme without the window's action bar)
NO_BAR = {'com/brivotec/chat/chatroom/main/ChatRoomActivity', 'com/milavia/video/base/BaseToolBarActivity'}
def no_bar(n):
    n = n.replace('.', '/'); seen = 0
    while n and seen < 50:
        if n in NO_BAR: return True
        n = supers.get(n); seen += 1
    return False
lines = []
names = set()
for kind, name in comps:
    if name in SKIP: continue
    names.add(name)
    if name == LAUNCHER:
        lines.append(f'        <activity android:name="{name}" android:exported="true" android:theme="@style/Theme.AppCompat.Light.NoActionBar">\n'
                     '            <intent-filter>\n                <action android:name="android.intent.action.MAIN" />\n'
                     '                <category android:name="android.intent.category.LAUNCHER" />\n            </intent-filter>\n        </activity>')
    elif name in SPECIAL:
        attrs, body = SPECIAL[name]
        lines.append(f'        <{kind} android:name="{name}" {attrs}>\n'
                     + ''.join(f'            {l}\n' for l in body) + f'        </{kind}>')
    elif kind == 'activity' and no_bar(name):
        lines.append(f'        <{kind} android:name="{name}" android:exported="false" android:theme="@style/Theme.AppCompat.Light.NoActionBar" />')
    else:
        lines.append(f'        <{kind} android:name="{name}" android:exported="false" />')
p = open(os.path.join(ROOT, 'src/main/AndroidManifest.xml')).read()
p = re.sub(r'(<!-- components: [^>]*-->\n)(?s:.*?)(        <!-- end of components -->)', lambda m: m.group(1) + ''.join(l + '\n' for l in lines) + m.group(2), p)
open(os.path.join(ROOT, 'src/main/AndroidManifest.xml'), 'w').write(p)
print(len(lines), 'components')
