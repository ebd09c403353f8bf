#!/usr/bin/env python3
"""The Android part of the Maven build (exec-maven-plugin runs it in generate-sources).

Input: the AARs that maven-dependency-plugin copied (copy-dependencies, repository layout;
one folder for compile+runtime scope, one for test scope). Python 3 standard library only.

 1. Unpacks each AAR; puts the classes of classes.jar and libs/*.jar into target/classes
    (test scope: target/test-classes). Maven never puts an AAR on a class path; these two
    folders are on every class path kotlinc, javac and surefire use.
 2. Stages app and library res/ for Debian's aapt v1 (Android 10), which predates:
      <id name="x"/>                      -> <item type="id" name="x"/>
      <macro> (Material)                  -> expanded where used, then dropped
      <dimen>30%</dimen> (Material)       -> <item type="dimen" format="fraction">
      <attr name="android:x" format="..."> in a styleable (ConstraintLayout) -> no format
      @id/x used above its @+id/x         -> @+id/x
      res/navigation*                     -> res/xml* (@navigation/ -> @xml/); R.navigation kept
 3. Framework resources newer than framework-res.apk (API 29) that the resources use
    (android:lStar, @android:color/system_*, ...) go into a small extra "android" package
    with the ids of android-all's android.R classes; aapt reads it before framework-res.apk.
 4. Merges the library manifests into the app's (a simple stand-in for AGP's merger).
 5. One aapt run over app + library res: the resource apk and R.txt.
 6. R.java for the app (all resources) and for each library package: its own symbols and,
    with --r-classes=transitive (default, like android.nonTransitiveRClass=false), those of
    the libraries it depends on, all with the final ids.
 7. Writes com/android/tools/test_config.properties for Robolectric.
"""
import argparse, glob, hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

p = argparse.ArgumentParser()
p.add_argument("--basedir", required=True)
p.add_argument("--aars", required=True)            # copy-dependencies output, compile+runtime scope
p.add_argument("--test-aars", required=True)       # copy-dependencies output, test scope
p.add_argument("--android-all", required=True)     # the org.robolectric:android-all jar
p.add_argument("--framework", default="/usr/share/android-framework-res/framework-res.apk")
p.add_argument("--aapt", default="aapt")
p.add_argument("--manifest", required=True)
p.add_argument("--res", required=True)
p.add_argument("--assets", required=True)
p.add_argument("--work", required=True)            # scratch folder, target/android
p.add_argument("--gen", required=True)             # where R.java files go (a source root)
p.add_argument("--classes", required=True)
p.add_argument("--test-classes", required=True)
p.add_argument("--local-repo", required=True)      # ${settings.localRepository}: the libraries' POMs
p.add_argument("--pom", default="pom.xml")         # its android-deps block is the flat dependency list
p.add_argument("--r-classes", choices=["transitive", "local"], default="transitive")
p.add_argument("--extra-r-packages", default="")  # app packages that have an R of their own: the app's R under their names
a = p.parse_args()
os.chdir(a.basedir)
W = os.path.abspath(a.work)
os.makedirs(W, exist_ok=True)


def log(*x):
    print("[android-res]", *x, flush=True)


def sh(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(f"[android-res] failed: {' '.join(cmd[:3])} ...")
    return r.stdout


def package_of(manifest):
    return re.search(r"package=\"([^\"]+)\"", open(manifest, encoding="utf-8").read()).group(1)


# ---------------------------------------------------------------- 1. AARs and their classes
libs = []
for scope, top in (("main", a.aars), ("test", a.test_aars)):
    for path in sorted(glob.glob(os.path.join(top, "**", "*.aar"), recursive=True)):
        coords = os.path.relpath(path, top).split(os.sep)   # g/r/o/u/p/artifact/version/file.aar
        version, artifact, group = coords[-2], coords[-3], ".".join(coords[:-3])
        name = f"{group}_{artifact}_{version}"
        d = os.path.join(W, "aar", name)
        stamp = os.path.join(d, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(path):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(path) as z:
                z.extractall(d)
            open(stamp, "w").close()
        libs.append(dict(name=name, scope=scope, dir=d, ga=(group, artifact)))


def jar_entries(jar):
    with zipfile.ZipFile(jar) as z:
        for e in z.infolist():
            n = e.filename
            if e.is_dir() or n.upper() == "META-INF/MANIFEST.MF" or n.endswith("module-info.class") \
                    or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA)$", n, re.I):
                continue
            yield z, e


# Pre-AndroidX libraries (transitionseverywhere 1.x, expandablerecyclerview 1.0) still name the old
# support classes; as Gradle's jetifier does, their class files are pointed at the AndroidX ones.
# android.support.v4.media and android.support.customtabs are AndroidX's own names and stay.
JETIFY = [(b"android/support/annotation/", b"androidx/annotation/"),
          (b"android/support/v4/util/", b"androidx/collection/"),
          (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView")]


def jetify(data):
    """Rewrites the class names in a class file's constant pool (its UTF-8 entries)."""
    import struct
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)


for scope, dest in (("main", a.classes), ("test", a.test_classes)):
    mine = [l for l in libs if l["scope"] == scope]
    record = os.path.join(W, f"unpacked-{scope}.txt")     # what we put into dest last time
    wanted = hashlib.sha1(("jetified\n" + "\n".join(l["name"] for l in mine)).encode()).hexdigest()
    old = open(record).read().split("\n", 1) if os.path.exists(record) else ["", ""]
    if old[0] == wanted and os.path.exists(os.path.join(dest, ".aar-classes")):
        continue                                           # same libraries, already there
    for f in old[1].split("\n") if len(old) > 1 else []:  # libraries changed: take the old ones out
        if f:
            try:
                os.remove(os.path.join(dest, f))
            except FileNotFoundError:
                pass
    owner, files = {}, []
    for l in mine:
        for jar in [os.path.join(l["dir"], "classes.jar")] + sorted(glob.glob(os.path.join(l["dir"], "libs", "*.jar"))):
            if not os.path.exists(jar):
                continue
            for z, e in jar_entries(jar):
                if e.filename.endswith(".class") and owner.get(e.filename, l["name"]) != l["name"]:
                    log(f"WARNING {e.filename} is in {owner[e.filename]} and {l['name']} (versions out of line?)")
                owner[e.filename] = l["name"]
                data = z.read(e)
                if e.filename.endswith(".class") and b"android/support/" in data:
                    data = jetify(data)
                out = os.path.join(dest, e.filename)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, "wb") as f:
                    f.write(data)
                files.append(e.filename)
    os.makedirs(dest, exist_ok=True)
    open(os.path.join(dest, ".aar-classes"), "w").close()
    open(record, "w").write(wanted + "\n" + "\n".join(files))
log(f"{len(libs)} AARs, classes in {os.path.relpath(a.classes)} and {os.path.relpath(a.test_classes)}")

# ---------------------------------------------------------------- 2. res staged for aapt v1
ID_TAG = re.compile(r"<id(\s[^>]*?)(/>|>\s*</id>)")
MACRO = re.compile(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>\s*", re.S)
FW_ATTR = re.compile(r"<attr(\s[^>]*?)name=\"(android:[^\"]+)\"([^>]*?)(/>|>(.*?)</attr>)", re.S)
FRACTION_DIMEN = re.compile(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*(-?[\d.]+%p?)\s*</dimen>")

macros, nav_names = {}, set()


def read_macros(res):
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for m in MACRO.finditer(open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()


def stage(src, dst):
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        top = rel.split(os.sep)[0]
        nav = top.startswith("navigation")
        if nav:
            rel = "xml" + rel[len("navigation"):]
        for fn in files:
            s, t = os.path.join(root, fn), os.path.join(dst, rel, fn)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if nav:
                nav_names.add(os.path.splitext(fn)[0])
            if not fn.endswith(".xml"):
                shutil.copy(s, t)
                continue
            x = open(s, encoding="utf-8").read()
            if top.startswith("values"):
                x = ID_TAG.sub(lambda m: "<item type=\"id\"" + m.group(1) + "/>", x)
                x = MACRO.sub("", x)
                x = FRACTION_DIMEN.sub(r'<item type="dimen" name="\1" format="fraction">\2</item>', x)
                x = FW_ATTR.sub(lambda m: f"<attr name=\"{m.group(2)}\"/>", x)
            else:
                x = x.replace("\"@id/", "\"@+id/")
            x = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), x)
            x = x.replace("@navigation/", "@xml/").replace("@+navigation/", "@+xml/")
            open(t, "w", encoding="utf-8").write(x)


shutil.rmtree(os.path.join(W, "res"), ignore_errors=True)
lib_res = [l for l in libs if os.path.isdir(os.path.join(l["dir"], "res")) and os.listdir(os.path.join(l["dir"], "res"))]
for l in lib_res:
    read_macros(os.path.join(l["dir"], "res"))
res_dirs = []
if os.path.isdir(a.res):
    read_macros(a.res)
    stage(a.res, os.path.join(W, "res", "_app"))
    res_dirs.append(os.path.join(W, "res", "_app"))        # first -S wins
for l in lib_res:
    stage(os.path.join(l["dir"], "res"), os.path.join(W, "res", l["name"]))
    res_dirs.append(os.path.join(W, "res", l["name"]))

# ---------------------------------------------------------------- 3. framework resources newer than API 29
fw_list = os.path.join(W, "framework-resources.txt")
if not os.path.exists(fw_list):
    dump = sh([a.aapt, "dump", "resources", a.framework])
    open(fw_list, "w").write("\n".join(sorted(set(re.findall(r"spec resource 0x01[0-9a-f]{6} android:(\w+/\w+):", dump)))))
fw_res = set(open(fw_list).read().split())
used = set()
for d in res_dirs:
    for f in glob.glob(os.path.join(d, "**", "*.xml"), recursive=True):
        x = open(f, encoding="utf-8").read()
        used |= {"attr/" + n for n in re.findall(r"android:(\w+)\s*=", x)}
        used |= {"attr/" + n for n in re.findall(r"name=\"android:(\w+)\"", x)}
        used |= {"attr/" + n for n in re.findall(r"\?android:(?:attr/)?(\w+)", x)}
        used |= set(re.findall(r"@\*?android:(\w+/\w+)", x))
missing = sorted(used - fw_res)
includes = [a.framework]
if missing:
    ids = {}
    for t in sorted({m.split("/")[0] for m in missing}):
        out = subprocess.run(["javap", "-constants", "-classpath", a.android_all, f"android.R${t}"],
                             capture_output=True, text=True).stdout
        ids.update({f"{t}/{m.group(1)}": int(m.group(2)) & 0xffffffff
                    for m in re.finditer(r"int (\w+) = (-?\d+);", out)})
    dummy = {"attr": '<attr name="{n}"/>', "color": '<color name="{n}">#00000000</color>',
             "dimen": '<dimen name="{n}">0dp</dimen>', "string": '<string name="{n}"></string>',
             "integer": '<integer name="{n}">0</integer>', "bool": '<bool name="{n}">false</bool>',
             "style": '<style name="{n}"/>', "drawable": '<drawable name="{n}">#00000000</drawable>',
             "id": '<item type="id" name="{n}"/>'}
    body, stubbed = "", []
    for k in missing:
        t, n = k.split("/")
        if k in ids and t in dummy:       # only the id matters: Robolectric has the real value
            body += f"  {dummy[t].format(n=n)}\n  <public type=\"{t}\" name=\"{n}\" id=\"0x{ids[k]:08x}\"/>\n"
            stubbed.append(k)
        else:
            log("not in android-all's android.R, left to aapt:", k)
    if stubbed:
        sd = os.path.join(W, "framework-extra")
        shutil.rmtree(sd, ignore_errors=True)
        os.makedirs(os.path.join(sd, "res", "values"))
        open(os.path.join(sd, "AndroidManifest.xml"), "w").write(
            '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
        open(os.path.join(sd, "res", "values", "values.xml"), "w").write(f"<resources>\n{body}</resources>\n")
        sh([a.aapt, "package", "-f", "-x", "-M", os.path.join(sd, "AndroidManifest.xml"),
            "-S", os.path.join(sd, "res"), "-F", os.path.join(sd, "framework-extra.apk")])
        includes.insert(0, os.path.join(sd, "framework-extra.apk"))   # must come before framework-res.apk
        log(f"{len(stubbed)} framework resources newer than API 29, ids from android-all:",
            " ".join(stubbed[:6]), "..." if len(stubbed) > 6 else "")

# ---------------------------------------------------------------- 4. merged manifest
A, T = "{http://schemas.android.com/apk/res/android}", "{http://schemas.android.com/tools}"
ET.register_namespace("android", A[1:-1])
ET.register_namespace("tools", T[1:-1])
app = ET.parse(a.manifest).getroot()
app_pkg = app.get("package")
appl = app.find("application")
if appl is None:
    appl = ET.SubElement(app, "application")


def key(e):
    return (e.tag, e.get(A + "name"))


removed = {key(e) for e in app.iter() if e.get(T + "node") == "remove"}
for l in libs:
    m = os.path.join(l["dir"], "AndroidManifest.xml")
    if not os.path.exists(m):
        continue
    lib = ET.parse(m).getroot()
    for e in lib:
        if e.tag in ("permission", "uses-permission", "uses-permission-sdk-23", "uses-feature") \
                and key(e) not in removed and key(e) not in {key(x) for x in app.findall(e.tag)}:
            app.insert(list(app).index(appl), e)
    la = lib.find("application")
    if la is None:
        continue
    for k, v in la.attrib.items():
        if not k.startswith(T) and k not in appl.attrib:
            appl.set(k, v)
    for e in la:
        if key(e) in removed:
            continue
        same = [x for x in appl if key(x) == key(e)]
        if not same:
            appl.append(e)
        else:                              # e.g. androidx.startup's provider: one meta-data per library
            have = {key(c) for c in same[0]}
            same[0].extend(c for c in e if c.tag == "meta-data" and key(c) not in have)
for e in list(app.iter()):
    for k in list(e.attrib):
        if k.startswith(T):
            del e.attrib[k]
        else:
            e.set(k, e.get(k).replace("${applicationId}", app_pkg))
    for c in list(e):
        if key(c) in removed:
            e.remove(c)
merged_manifest = os.path.join(W, "AndroidManifest.xml")
ET.ElementTree(app).write(merged_manifest, encoding="utf-8", xml_declaration=True)

# ---------------------------------------------------------------- 5. aapt
ap = os.path.join(W, "resources.ap_")
rdir = os.path.join(W, "r")
shutil.rmtree(rdir, ignore_errors=True)
os.makedirs(rdir)
cmd = [a.aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", merged_manifest, "-J", rdir, "--output-text-symbols", rdir, "-F", ap]
for i in includes:
    cmd += ["-I", i]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(a.assets):
    cmd += ["-A", a.assets]
r = subprocess.run(cmd, capture_output=True, text=True)
# two "android" packages make aapt warn about entry counts; harmless
noise = re.compile(r"ResourceType W .*(entry count inconsistent|is beyond type entryCount|Entry identifier .* is larger)"
                   r"|warning: Package not found for resource #01")
said = "\n".join(l for l in (r.stdout + r.stderr).splitlines() if l.strip() and not noise.search(l))
if r.returncode != 0:
    sys.stderr.write(said + "\n")
    sys.exit("[android-res] aapt failed")
if said:
    log("aapt: " + said[:3000])
open(os.path.join(W, "aapt-command.txt"), "w").write(
    " ".join(os.path.relpath(c) if c.startswith(os.getcwd()) else c for c in cmd) + "\n")

# ---------------------------------------------------------------- 6. R.java files


def read_rtxt(path):
    syms = {}
    for line in open(path, encoding="utf-8"):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
        if m:
            syms[(m.group(2), m.group(3))] = (m.group(1), m.group(4).strip())
    return syms


app_syms = read_rtxt(os.path.join(rdir, "R.txt"))
for n in nav_names:                        # navigation graphs were compiled as xml
    if ("xml", n) in app_syms:
        app_syms[("navigation", n)] = app_syms.pop(("xml", n))


def write_r(pkg, keys):
    by_type = {}
    for t, n in keys:
        by_type.setdefault(t, []).append(n)
    out = [f"/* Generated by tools/android-res.py from aapt's R.txt. */\npackage {pkg};\n\npublic final class R {{"]
    for t in sorted(by_type):
        out.append(f"  public static final class {t} {{")
        for n in sorted(by_type[t]):
            jt, v = app_syms[(t, n)]
            if jt == "int[]":
                v = "{ " + v.strip("{} ") + " }"
            out.append(f"    public static final {jt} {n} = {v};")
        out.append("  }")
    out.append("}\n")
    f = os.path.join(a.gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(f), exist_ok=True)
    open(f, "w", encoding="utf-8").write("\n".join(out))


shutil.rmtree(a.gen, ignore_errors=True)
write_r(app_pkg, list(app_syms))
for extra in filter(None, a.extra_r_packages.split(",")):
    write_r(extra.strip(), list(app_syms))

# which library needs which (for transitive R): the POMs of the flat list in pom.xml
pom = open(a.pom, encoding="utf-8").read()
block = pom[pom.index("android-deps:begin"):pom.index("android-deps:end")]
lock = {(m.group(1), m.group(2)): m.group(3) for m in re.finditer(
    r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>", block)}
edges = {}
for (g, art), v in lock.items():
    f = os.path.join(a.local_repo, *g.split("."), art, v, f"{art}-{v}.pom")
    deps = set()
    if os.path.exists(f):
        x = re.sub(r"<dependencyManagement>.*?</dependencyManagement>", "", open(f, encoding="utf-8").read(), flags=re.S)
        for d in re.findall(r"<dependency>(.*?)</dependency>", x, re.S):
            dg, da = re.search(r"<groupId>\s*([^<\s]+)", d), re.search(r"<artifactId>\s*([^<\s]+)", d)
            sc = re.search(r"<scope>\s*([^<\s]+)", d)
            if dg and da and (not sc or sc.group(1) in ("compile", "runtime")) and (dg.group(1), da.group(1)) in lock:
                deps.add((dg.group(1), da.group(1)))
    edges[(g, art)] = deps


def closure(ga):
    seen, todo = set(), [ga]
    while todo:
        n = todo.pop()
        if n not in seen:
            seen.add(n)
            todo.extend(edges.get(n, ()))
    return seen


lib_syms, lib_pkg = {}, {}
for l in libs:
    rtxt = os.path.join(l["dir"], "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt):
        lib_syms[l["ga"]] = list(read_rtxt(rtxt))
        lib_pkg[l["ga"]] = package_of(os.path.join(l["dir"], "AndroidManifest.xml"))
done, nfields = {app_pkg}, 0
for ga in lib_syms:
    pkg = lib_pkg[ga]
    if pkg in done:
        continue
    done.add(pkg)
    keys = set()
    for m in (closure(ga) if a.r_classes == "transitive" else {ga}):
        for k in lib_syms.get(m, ()):
            if k in app_syms or (k[0] == "navigation" and ("xml", k[1]) in app_syms):
                keys.add(k)
            elif m == ga:
                log(f"WARNING {pkg}: {k[0]}/{k[1]} is not in the resource table")
    nfields += len(keys)
    write_r(pkg, sorted(keys))
log(f"R.java for {len(done)} packages ({len(app_syms)} app symbols, {nfields} in library R classes)")

# ---------------------------------------------------------------- 7. Robolectric's test_config.properties
tc = os.path.join(a.test_classes, "com", "android", "tools", "test_config.properties")
os.makedirs(os.path.dirname(tc), exist_ok=True)
open(tc, "w").write(
    f"android_resource_apk={ap}\n"
    f"android_merged_manifest={merged_manifest}\n"
    f"android_merged_assets={os.path.abspath(a.assets)}\n"
    f"android_custom_package={app_pkg}\n")
log("wrote", os.path.relpath(tc))
