#!/usr/bin/env python3
"""Write the flat list of Android dependencies into pom.xml (between the android-deps markers).

Maven cannot resolve AndroidX graphs by itself: their POMs pin sibling modules with
exact ranges like [1.9.1] (conflicts Maven will not settle), name AAR-only artifacts with
the default type jar (files that do not exist), and Maven keeps G:A:aar and G:A:jar apart
(two versions of one library). So this resolves the graph the way Gradle does: the highest
requested version wins, a range counts as its lower bound, and the dependencyConstraints
of Gradle's .module files (how AndroidX aligns a group: core with core-ktx, ...) raise
versions too. It then writes every Android artifact with its right type and
`exclusions *:*`, so Maven takes the list as it is.
Input: android-deps.txt, lines "compile|test group:artifact:version". Reads only POMs and
.module files (fetched with mvn, in batches). Run it after editing android-deps.txt and
commit the pom.xml it writes; the build itself does not run it.
Plain libraries that Android artifacts name (kotlinx-coroutines, guava's listenablefuture,
jspecify, ...) are written without exclusions, so Maven resolves their own dependencies;
org.jetbrains.kotlin is left to the pom's kotlin.version (the highest kotlin-stdlib the
libraries ask for is printed: keep Kotlin at least that new); what the pom declares
outside the markers (junit, ...) is not repeated. A version the repository does not serve
stops it with a list.
"""
import json, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
POM = os.path.join(ROOT, "pom.xml")
INPUT = os.path.join(ROOT, "android-deps.txt")
BEGIN, END = "<!-- android-deps:begin", "<!-- android-deps:end -->"
WALK_GROUPS = ("androidx.", "com.google.android.")
LEFT_TO_POM = {"org.jetbrains.kotlin"}  # exact group: kotlinx is not meant

def vkey(v):
    order = {"alpha": -5, "a": -5, "beta": -4, "b": -4, "milestone": -3, "m": -3, "rc": -2, "cr": -2, "snapshot": -1}
    out = []
    for t in re.findall(r"\d+|[A-Za-z]+", v):
        out.append((1, int(t)) if t.isdigit() else (0, order.get(t.lower(), -6)))
    # a release sorts after its own pre-releases: pad with (0.5)
    return out + [(0.5, 0)]

def lower_bound(v):
    v = v.strip()
    if v[:1] in "[(":
        v = v[1:].split(",")[0].rstrip("])")
    return v

def mvn(args, cwd):
    r = subprocess.run(["mvn", "-B", "-q", "-Dstyle.color=never"] + args, cwd=cwd, capture_output=True, text=True)
    return r.returncode, re.sub(r"\x1b\[[0-9;]*m", "", r.stdout + r.stderr)

LOCAL_REPO = None
def local_repo():
    global LOCAL_REPO
    if LOCAL_REPO is None:
        with tempfile.TemporaryDirectory() as d:
            open(os.path.join(d, "pom.xml"), "w").write(
                '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version></project>')
            rc, out = mvn(["help:evaluate", "-Dexpression=settings.localRepository", "-DforceStdout"], d)
        LOCAL_REPO = out.strip().splitlines()[-1].strip()
    return LOCAL_REPO

def pom_path(g, a, v, ext="pom"):
    return os.path.join(local_repo(), *g.split("."), a, v, f"{a}-{v}.{ext}")

def fetch_poms(gavs, ext="pom"):
    """Download the .pom (or Gradle's .module) of each g:a:v with one mvn run (retrying without missing ones)."""
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x, ext))]
    missing = set()
    while gavs:
        deps = "".join(
            f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{ext}</type>"
            "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
            for g, a, v in gavs)
        with tempfile.TemporaryDirectory() as d:
            open(os.path.join(d, "pom.xml"), "w").write(
                '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>'
                f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
            rc, out = mvn(["dependency:resolve"], d)
        if rc == 0:
            missing |= {x for x in gavs if not os.path.exists(pom_path(*x, ext))}
            break
        bad = set(re.findall(r"([\w.\-]+):([\w.\-]+):" + ext + r":([\w.\-]+)", out.split("could not be resolved", 1)[-1]))
        bad &= set(gavs)
        if not bad:
            sys.exit("mvn failed:\n" + out[-3000:])
        missing |= bad
        gavs = [x for x in gavs if x not in bad]
    return missing

def parse_pom(g, a, v):
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}
    root = ET.parse(pom_path(g, a, v)).getroot()
    def t(el, name):
        x = el.find(f"m:{name}", ns)
        if x is None:
            x = el.find(name)
        return x.text.strip() if x is not None and x.text else None
    props = {"project.version": v, "version": v, "project.groupId": g, "project.artifactId": a}
    pe = root.find("m:properties", ns)
    if pe is not None:
        for p in pe:
            props[p.tag.split("}")[-1]] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = t(root, "packaging") or "jar"
    deps = []
    de = root.find("m:dependencies", ns)
    if de is None:
        de = root.find("dependencies")
    for d in (de if de is not None else []):
        scope = t(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or (t(d, "optional") or "").lower() == "true":
            continue
        dv = sub(t(d, "version"))
        if not dv or "${" in dv:
            continue
        dg = sub(t(d, "groupId"))
        deps.append((dg, sub(t(d, "artifactId")), lower_bound(dv)))
    return packaging, deps

def module_constraints(g, a, v):
    """Gradle module metadata: the versions a library requires of its siblings (how Gradle aligns groups)."""
    f = pom_path(g, a, v, "module")
    if not os.path.exists(f):
        return []
    out = []
    for var in json.load(open(f)).get("variants", []):
        for c in var.get("dependencyConstraints", []):
            ver = c.get("version", {})
            want = ver.get("strictly") or ver.get("requires")
            if want:
                out.append((c["group"], c["module"], lower_bound(want)))
    return out

def main():
    roots, excluded = [], set()
    for line in open(INPUT):
        line = line.split("#")[0].strip()
        if line:
            scope, gav = line.split()
            if scope == "exclude":
                excluded.add(gav)
                continue
            g, a, v = gav.split(":")
            roots.append((scope, g, a, v))
    selected = {(g, a): v for _, g, a, v in roots}
    info = {}
    named_by_android = set()
    modules_tried = set()
    while True:
        requested = defaultdict(set)
        scope_of = {}
        for (g, a), v in selected.items():
            requested[(g, a)].add(v)
        # walk from the roots using the currently selected versions; plain libraries are
        # walked too (for scopes), but only those an Android artifact names are written
        stack = [((g, a), s, True) for s, g, a, _ in roots]
        seen = set()
        need, need_module, constraints = set(), set(), []
        while stack:
            ga, s, from_android = stack.pop()
            if from_android:
                named_by_android.add(ga)
            if (ga, s) in seen:
                continue
            seen.add((ga, s))
            if scope_of.get(ga) != "compile":
                scope_of[ga] = s
            g, a = ga
            v = max(requested[ga], key=vkey)
            if g in LEFT_TO_POM:
                continue
            key = (g, a, v)
            if key not in info:
                if not os.path.exists(pom_path(*key)):
                    need.add(key)
                    continue
                info[key] = parse_pom(*key)
            packaging, deps = info[key]
            android = packaging == "aar" or g.startswith(WALK_GROUPS)
            if android:
                if key not in modules_tried:
                    need_module.add(key)
                else:
                    constraints.extend(module_constraints(*key))
            for dg, da, dv in deps:
                if dg in excluded:
                    continue
                requested[(dg, da)].add(dv)
                stack.append(((dg, da), s, android))
        if need_module:
            print(f"fetching {len(need_module)} .module files", file=sys.stderr)
            fetch_poms(sorted(need_module), "module")
            modules_tried.update(need_module)
            continue
        if need:
            print(f"fetching {len(need)} POMs", file=sys.stderr)
            missing = fetch_poms(sorted(need))
            for m in missing:
                info[m] = ("missing", [])
            continue
        for cg, cm, cv in constraints:   # a constraint raises a version, it adds no module
            if (cg, cm) in scope_of:
                requested[(cg, cm)].add(cv)
        new = {ga: max(vs, key=vkey) for ga, vs in requested.items() if ga in scope_of}
        # a multiplatform root (x) and its x-android / x-jvm part move together
        for (g, a), v in list(new.items()):
            base = re.sub(r"-(android|jvm)$", "", a)
            if base != a and (g, base) in new:
                top = max(v, new[(g, base)], key=vkey)
                new[(g, a)] = new[(g, base)] = top
        if new == selected:
            break
        selected = {ga: max(v, selected.get(ga, v), key=vkey) for ga, v in new.items()}

    pom = open(POM).read()
    outside = pom[:pom.index(BEGIN)] + pom[pom.index(END):]
    declared = set(re.findall(r"<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>", outside))
    lines, kotlin = [], []
    for (g, a), v in sorted(selected.items()):
        if g in LEFT_TO_POM:
            kotlin.append(v)
            continue
        if (g, a) in declared:
            continue  # the pom names it itself (junit, ...)
        packaging, _ = info.get((g, a, v), ("jar", []))
        if packaging == "missing":
            continue
        walked = packaging == "aar" or g.startswith(WALK_GROUPS)
        if walked and packaging == "pom":
            continue  # a multiplatform root: its parts are listed themselves
        if not walked and (g, a) not in named_by_android:
            continue  # Maven brings it through the plain library that needs it
        typ = {"aar": "<type>aar</type>", "pom": "<type>pom</type>"}.get(packaging, "")
        sc = "" if scope_of[(g, a)] == "compile" else f"<scope>{scope_of[(g, a)]}</scope>"
        ex = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>" if walked else ""
        if not walked:  # a plain library keeps its own deps, less the Android ones this list already holds
            own = [(dg, da) for dg, da, _ in info.get((g, a, v), ("jar", []))[1]
                   if dg.startswith(WALK_GROUPS) or (dg, da) in selected and info.get((dg, da, selected[(dg, da)]), ("",))[0] == "aar"]
            if own:
                ex = "<exclusions>" + "".join(f"<exclusion><groupId>{dg}</groupId><artifactId>{da}</artifactId></exclusion>" for dg, da in own) + "</exclusions>"
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{sc}{ex}</dependency>")
    block = (f"{BEGIN} (written by tools/android-deps-lock.py from android-deps.txt; do not edit by hand) -->\n"
             + "\n".join(lines) + f"\n    {END}")
    # a version the repository does not serve: stop, unless it is only the shell of a
    # multiplatform library whose -android / -jvm part is there
    gone = []
    for (g, a), v in sorted(selected.items()):
        if info.get((g, a, v), ("",))[0] == "missing":
            parts = [(g, a + "-android"), (g, a + "-jvm")]
            if not any(p in selected and info.get((p[0], p[1], selected[p]), ("",))[0] not in ("missing", "") for p in parts):
                gone.append(f"{g}:{a}:{v}")
    if gone:
        sys.exit("not served by the repository (pick other versions in android-deps.txt):\n  " + "\n  ".join(gone))
    i, j = pom.index(BEGIN), pom.index(END) + len(END)
    open(POM, "w").write(pom[:i] + block + pom[j:])
    print(f"wrote {len(lines)} dependencies into pom.xml")
    if kotlin:
        print("highest kotlin-stdlib the libraries ask for:", max(kotlin, key=vkey))

if __name__ == "__main__":
    main()
