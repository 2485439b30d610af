#!/usr/bin/env python3
"""The Android resource step of the Maven build (pom.xml runs it in generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go to
target/classes, their res/ to target/aar-res, rewritten where Debian's aapt v1 cannot read it.
Pins R.java's numbers in a public.xml, packs the resources and assets with aapt into
target/resources.ap_, checks R.java against aapt's R.txt, writes an R class for each library
package and Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

T = 'target'
APP = 'com.bralebex.raj_adhyayan'
APP_RES = 'src/main/res'
MANIFEST = 'src/main/AndroidManifest.xml'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
R_JAVA = 'src/main/java/' + APP.replace('.', '/') + '/R.java'


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def unpack():
    """Returns (res dir, package, R.txt) of each AAR; its classes land in target/classes."""
    libs = []
    for aar in sorted(glob.glob(T + '/aar/*.aar')):
        out = T + '/aar-x/' + os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in glob.glob(out + '/classes.jar') + glob.glob(out + '/libs/*.jar'):
            with zipfile.ZipFile(jar) as z:
                z.extractall(T + '/classes')
        package = re.search(r'package="([^"]+)"', read(out + '/AndroidManifest.xml')).group(1)
        rtxt = read(out + '/R.txt') if os.path.exists(out + '/R.txt') else ''
        libs.append((out + '/res', package, rtxt))
    return libs


def fix_library_res(libs):
    """Copies each library's res/ in a form that aapt v1 and the API-29 framework accept."""
    texts = {res: {} for res, _, _ in libs}
    for res, files in texts.items():
        for path in glob.glob(res + '/*/*'):
            version = re.search(r'-v(\d+)', os.path.basename(os.path.dirname(path)))
            if not version or int(version.group(1)) < 30:
                files[path] = read(path) if path.endswith('.xml') else None
    every = ''.join(t for files in texts.values() for t in files.values() if t)
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', every))
    percent = set(re.findall(r'<dimen name="([^"]+)">\d+%</dimen>', every))
    out_dirs = []
    for res, files in texts.items():
        out = T + '/aar-res/' + os.path.basename(os.path.dirname(res))
        shutil.rmtree(out, ignore_errors=True)
        ids = set()
        for path, text in files.items():
            target = out + path[len(res):]
            if text is None:
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copy(path, target)
                continue
            # aapt v1 knows no macros, no <id> tag, no percent dimen and no format on a framework
            # attr; API 29 has no android:lStar (its styleable index keeps its name).
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = text.replace('name="android:lStar"', 'name="android_lStar"')
            text = re.sub(r'<id name=', '<item type="id" name=', text)
            text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                          lambda m: re.sub(r' format="[^"]*"', '', m.group(0)), text)
            text = re.sub(r'<dimen name="([^"]+)">(\d+%)</dimen>',
                          r'<item type="fraction" name="\1">\2</item>', text)
            text = re.sub(r'@dimen/([\w.]+)', lambda m: '@%s/%s' % (
                'fraction' if m.group(1) in percent else 'dimen', m.group(1)), text)
            ids.update(re.findall(r'@id/([\w.]+)', text))
            write(target, text)
        if os.path.isdir(out):
            lstar = any('name="android:lStar"' in t for t in files.values() if t)
            write(out + '/values/library_ids.xml', '<resources>\n' + ''.join(
                '    <item type="id" name="%s"/>\n' % i for i in sorted(ids)) +
                ('    <attr name="android_lStar" format="float"/>\n' if lstar else '') +
                '</resources>\n')
            out_dirs.append(out)
    return out_dirs


def r_java_ids():
    """(type, field) -> id of the hand-written R.java."""
    ids, kind = {}, None
    for line in read(R_JAVA).splitlines():
        m = re.search(r'static class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'static int (\w+) = (\w+);', line)
        if m:
            ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def app_resources():
    """(type, name) of every resource that the app's own res/ defines."""
    found = set()
    for path in glob.glob(APP_RES + '/*/*'):
        kind = os.path.basename(os.path.dirname(path)).split('-')[0]
        text = read(path) if path.endswith('.xml') else ''
        found.update(('id', i) for i in re.findall(r'@\+id/(\w+)', text))
        if kind != 'values':
            found.add((kind, os.path.basename(path).split('.')[0]))
            continue
        for item in ET.fromstring(text):
            kind = item.get('type') or item.tag.split('-')[-1]
            found.add(({'declare-styleable': 'styleable'}.get(item.tag, kind), item.get('name')))
    return found


def public_xml(ids, defined):
    pinned = {}
    for kind, name in defined:
        key = (kind, name.replace('.', '_'))
        if key in ids:
            pinned[(kind, name)] = ids[key]
    lines = ['<public type="%s" name="%s" id="0x%08x"/>' % (k, n, v)
             for (k, n), v in sorted(pinned.items())]
    lines += ['<item type="id" name="%s"/>' % n for k, n in sorted(pinned) if k == 'id']
    write(T + '/public-res/values/public.xml',
          '<resources>\n' + ''.join('    %s\n' % l for l in lines) + '</resources>\n')
    return pinned


def aapt(lib_dirs):
    os.makedirs(T + '/aapt-gen', exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', MANIFEST, '-S', T + '/public-res', '-S', APP_RES]
    for d in lib_dirs:
        cmd += ['-S', d]
    cmd += ['-I', FRAMEWORK, '--min-sdk-version', '21', '--target-sdk-version', '34',
            '-A', 'src/main/assets', '-J', T + '/aapt-gen', '--output-text-symbols', T,
            '-F', T + '/resources.ap_']
    subprocess.run(cmd, check=True)


def symbols(rtxt):
    """R.txt lines -> {(type, name): (java type, value)}."""
    table = {}
    for line in rtxt.splitlines():
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', line)
        if m:
            table[(m.group(2), m.group(3))] = (m.group(1), m.group(4).strip())
    return table


def check(pinned):
    built = symbols(read(T + '/R.txt'))
    wrong = ['%s/%s' % k for k, v in pinned.items()
             if int(built[(k[0], k[1].replace('.', '_'))][1], 0) != v]
    if wrong:
        sys.exit('aapt gave other ids than R.java for: ' + ', '.join(wrong))
    return built


def library_r(libs, built):
    """One R class per library package, with that library's names and this build's ids."""
    packages = {}
    for _, package, rtxt in libs:
        if package != APP:
            packages.setdefault(package, {}).update(symbols(rtxt))
    shutil.rmtree(T + '/generated-sources/r', ignore_errors=True)
    for package, table in packages.items():
        classes = {}
        for (kind, name), (jtype, _) in sorted(table.items()):
            value = built.get((kind, name), (jtype, '{}' if jtype == 'int[]' else '0'))[1]
            if jtype == 'int[]':
                value = 'new int[]' + value
            classes.setdefault(kind, []).append(
                '        public static final %s %s = %s;\n' % (jtype, name, value))
        body = ''.join('    public static final class %s {\n%s    }\n' % (k, ''.join(v))
                       for k, v in classes.items())
        write('%s/generated-sources/r/%s/R.java' % (T, package.replace('.', '/')),
              'package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def test_config():
    root = os.getcwd()
    write(T + '/test-classes/com/android/tools/test_config.properties',
          'android_merged_manifest=%s/%s\nandroid_resource_apk=%s/%s/resources.ap_\n'
          'android_custom_package=%s\n' % (root, MANIFEST, root, T, APP))


if __name__ == '__main__':
    libs = unpack()
    lib_dirs = fix_library_res(libs)
    pinned = public_xml(r_java_ids(), app_resources())
    aapt(lib_dirs)
    library_r(libs, check(pinned))
    test_config()
