#!/usr/bin/env python3
"""Android resources for a Maven build without the Android Gradle plugin.

1. unpacks every AAR that maven-dependency-plugin copied to <build>/aar-files/{main,test} into <build>/aars/<name>/
2. unzips each AAR's classes.jar (and libs/*.jar) into <build>/classes (main) or <build>/test-classes (test-only),
   which are on the class path of kotlinc, javac and surefire
3. rewrites what Debian's aapt (v1, framework API 29) rejects in library resources: aapt2-only syntax
   (<macro>, <id>, fraction dimens, forward @id refs, duplicate styleable attrs) and API 30+ framework
   attributes/resources (android:lStar, @android:color/system_*)
4. runs aapt once over app res + all library res (app first = highest priority), writing
   <build>/aapt/resources.ap_ and the app's R.java; each library package gets an R.java holding just the
   symbols of its R.txt, with the app's ids (as the Android Gradle plugin does; javac is much faster than with
   aapt's --extra-packages, which copies the whole table into every package)
5. writes <build>/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources)
6. copies src/main/java to <build>/src-main, less what tools/left-out.txt names (globs), but for the lines
   that the third argument (comma-separated, the same globs) brings back
usage: android-res.py <basedir> <builddir> [include-globs]"""
import os, re, sys, glob, shutil, subprocess, zipfile, fnmatch

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
build = os.path.abspath(sys.argv[2] if len(sys.argv) > 2 else os.path.join(base, 'target'))
framework = os.environ.get('ANDROID_FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
aar_files, aars, out = f'{build}/aar-files', f'{build}/aars', f'{build}/aapt'
gen, classes, test_classes = f'{build}/generated-sources/r', f'{build}/classes', f'{build}/test-classes'
if not shutil.which('aapt') or not os.path.exists(framework):
    sys.exit('android-res: needs Debian packages aapt and android-framework-res (apt-get install aapt android-framework-res)')
# --- the project's sources that are built: src/main/java less tools/left-out.txt ---
src_main = f'{build}/src-main'
include = [g for g in (sys.argv[3] if len(sys.argv) > 3 else '').split(',') if g.strip()]
left_out = [l.split('#')[0].strip() for l in open(f'{base}/tools/left-out.txt', encoding='utf-8')] if os.path.exists(f'{base}/tools/left-out.txt') else []
left_out = [g for g in left_out if g]
shutil.rmtree(src_main, ignore_errors=True)
for root, _, files in os.walk(f'{base}/src/main/java'):
    for n in files:
        rel = os.path.relpath(os.path.join(root, n), f'{base}/src/main/java')
        if any(fnmatch.fnmatch(rel, g) for g in left_out if g not in include): continue
        os.makedirs(os.path.dirname(f'{src_main}/{rel}'), exist_ok=True)
        shutil.copy2(os.path.join(root, n), f'{src_main}/{rel}')

for d in (aars, out, gen):
    shutil.rmtree(d, ignore_errors=True); os.makedirs(d)
# the class folders are rebuilt whole every time: no classes of an AAR version that is gone
shutil.rmtree(classes, ignore_errors=True); shutil.rmtree(test_classes, ignore_errors=True)
os.makedirs(classes, exist_ok=True); os.makedirs(test_classes, exist_ok=True)

def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None

app_manifest = f'{base}/src/main/AndroidManifest.xml'
app_pkg = manifest_package(app_manifest)
lib_res, lib_pkgs, lib_rtxt = [], [], {}
# aar-files/main: compile+runtime scope AARs -> target/classes; aar-files/test: test-only AARs -> target/test-classes
for f in sorted(glob.glob(f'{aar_files}/main/*.aar')) + sorted(glob.glob(f'{aar_files}/test/*.aar')):
    d = f'{aars}/{os.path.basename(f)[:-4]}'
    dest = classes if '/main/' in f else test_classes
    with zipfile.ZipFile(f) as z: z.extractall(d)
    jars = [f'{d}/classes.jar'] + sorted(glob.glob(f'{d}/libs/*.jar'))
    if os.path.basename(f).startswith('arouter-api-'): jars = [f'{build}/arouter/arouter-api-androidx.jar']
    if os.path.basename(f).startswith('refresh-'): jars = [f"{build}/srl/{re.sub(r'-[0-9.]+[.]aar$', '', os.path.basename(f))}-androidx.jar"]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(dest, [n for n in z.namelist() if n != 'META-INF/MANIFEST.MF'])
    if os.path.isdir(f'{d}/res') and os.listdir(f'{d}/res'):
        lib_res.append(f'{d}/res')
        p = manifest_package(f'{d}/AndroidManifest.xml')
        if p and p != app_pkg:
            if p not in lib_pkgs: lib_pkgs.append(p)
            if os.path.exists(f'{d}/R.txt'): lib_rtxt.setdefault(p, []).append(f'{d}/R.txt')

# --- make aapt2-era library resources digestible for aapt v1 ---
# Debian's framework-res.apk is API 29: what newer libraries use of API 30+ (android:lStar,
# @android:color/system_*) is rewritten below; aapt2-only syntax (<macro>, <id>, % dimens) likewise
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
fw_attrs = set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', dump))
fw_res = set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/\w+)', dump))
# stand-ins for framework resources newer than the framework (e.g. @android:color/system_neutral1_600, API 31)
FALLBACK = {'color': '@android:color/black', 'dimen': '@android:dimen/app_icon_size', 'drawable': '@android:drawable/screen_background_dark_transparent'}
def framework_ref(m):
    t, n = m.group(1), m.group(2)
    if f'{t}/{n}' in fw_res or t not in FALLBACK: return m.group(0)
    return FALLBACK[t]
def unknown_android_attr(name): return name not in fw_attrs
macros = {}
compat_attrs = set()
values_files = [x for r in lib_res for x in glob.glob(f'{r}/values*/*.xml')]
for x in values_files:
    for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(x, encoding='utf-8').read(), re.S):
        macros[m.group(1)] = m.group(2).strip()
def expand(s):
    for _ in range(5):
        s2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        if s2 == s: break
        s = s2
    return s
def dedupe_styleable(m):
    seen, lines = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"', line)
        if a and '/>' in line:
            if a.group(1) in seen: continue
            seen.add(a.group(1))
        lines.append(line)
    return '\n'.join(lines)
for x in [x for r in lib_res for x in glob.glob(f'{r}/*/*.xml')]:
    s = open(x, encoding='utf-8').read(); o = s
    if macros and '@macro/' in s: s = expand(s)
    s = re.sub(r'@android:(\w+)/(\w+)', framework_ref, s)
    # android: attributes newer than the framework (e.g. android:lStar, API 31): in a declare-styleable the
    # library code needs the R.styleable field (Foo_android_lStar), so it becomes a local attr 'android_lStar'
    # (same field name, never set); in styles and XML files the use is dropped
    def styleable_attr(m):
        if not unknown_android_attr(m.group(1)): return m.group(0)
        compat_attrs.add(m.group(1)); return f'<attr name="android_{m.group(1)}"/>'
    s = re.sub(r'<attr name="android:(\w+)"[^>]*/>', styleable_attr, s)
    s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: '' if unknown_android_attr(m.group(1)) else m.group(0), s)
    s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown_android_attr(m.group(1)) else m.group(0), s)
    if '/values' in x:
        s = re.sub(r'<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<declare-styleable .*?</declare-styleable>', dedupe_styleable, s, flags=re.S)
        # android: attrs can't be given a format again (aapt2 ignores it, aapt says 'already defined')
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
        s = re.sub(r'<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    else:
        # aapt2 resolves forward references to ids declared later in the same file; aapt v1 does not
        s = s.replace('"@id/', '"@+id/')
    if s != o: open(x, 'w', encoding='utf-8').write(s)

compat_res = f'{out}/compat-res'
os.makedirs(f'{compat_res}/values')
with open(f'{compat_res}/values/compat_attrs.xml', 'w') as c:
    c.write('<resources>\n' + ''.join(f'  <attr name="android_{a}" format="reference|string|integer|float|boolean|color|dimension|fraction"/>\n'
            for a in sorted(compat_attrs)) + '</resources>\n')
lib_res.append(compat_res)

# --- aapt ---
os.makedirs(f'{out}/assets', exist_ok=True)
if os.path.isdir(f'{base}/src/main/assets'): shutil.copytree(f'{base}/src/main/assets', f'{out}/assets', dirs_exist_ok=True)
shutil.copy(app_manifest, f'{out}/AndroidManifest.xml')
# the module packages whose R the sources import get the app's full table
MODULES = ['com.lt.account', 'com.lt.base', 'com.lt.park', 'com.lt.nearby', 'com.lt.recommend',
           'com.lt.thirdpartysdk', 'com.luck.picture.lib']
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--extra-packages', ':'.join(MODULES),
       '-M', f'{out}/AndroidManifest.xml', '-S', f'{base}/src/main/res']
if os.path.isdir(f'{base}/stubs/res'): cmd += ['-S', f'{base}/stubs/res']
for r in lib_res: cmd += ['-S', r]
cmd += ['-A', f'{out}/assets', '-I', framework, '-J', gen, '-F', f'{out}/resources.ap_']
open(f'{out}/aapt-command.txt', 'w').write(' '.join(cmd) + '\n')
r = subprocess.run(cmd)
if r.returncode: sys.exit(f'android-res: aapt failed ({r.returncode}); command in {out}/aapt-command.txt')

# --- library R classes from R.txt + the app's ids ---
app_r = open(f"{gen}/{app_pkg.replace('.', '/')}/R.java", encoding='utf-8').read()
ids = {}
for block in re.split(r'public static final class ', app_r)[1:]:
    t = block.split()[0]
    for m in re.finditer(r'public static final int (\w+)\s*=\s*(\w+);', block): ids[(t, m.group(1))] = m.group(2)
    for m in re.finditer(r'public static final int\[\] (\w+) = \{([^}]*)\};', block):
        ids[(t, m.group(1))] = '{' + ' '.join(m.group(2).split()) + '}'
for p in lib_pkgs:
    syms = {}
    for rt in lib_rtxt.get(p, []):
        for line in open(rt, encoding='utf-8'):
            f = line.split()
            if len(f) >= 3 and (f[1], f[2]) in ids: syms.setdefault(f[1], set()).add(f[2])
    body = ''.join(f'  public static final class {t} {{\n' + ''.join(
        f"    public static final int{'[]' if ids[(t, n)].startswith('{') else ''} {n} = {ids[(t, n)]};\n" for n in sorted(ns)) + '  }\n'
        for t, ns in sorted(syms.items()))
    os.makedirs(f"{gen}/{p.replace('.', '/')}", exist_ok=True)
    with open(f"{gen}/{p.replace('.', '/')}/R.java", 'w', encoding='utf-8') as r:
        r.write(f'/* generated by tools/android-res.py from R.txt */\npackage {p};\n\npublic final class R {{\n{body}}}\n')

# --- hand the packaged resources to Robolectric (binary resources mode) ---
os.makedirs(f'{test_classes}/com/android/tools', exist_ok=True)
with open(f'{test_classes}/com/android/tools/test_config.properties', 'w') as p:
    p.write(f'android_merged_manifest={out}/AndroidManifest.xml\n'
            f'android_merged_assets={out}/assets\n'
            f'android_resource_apk={out}/resources.ap_\n'
            f'android_custom_package={app_pkg}\n')
print(f'android-res: {len(lib_res) - 1} library res dirs, {len(lib_pkgs)+1} R classes, '
      f'{os.path.getsize(out + "/resources.ap_")} bytes in {out}/resources.ap_')
