#!/usr/bin/env python3
"""Resolves the app's Android and Kotlin libraries (tools/android-deps.txt) the way Gradle does and
hands Maven two flat POMs, because Maven can neither put an AAR on a class path nor mediate the
Gradle-written POMs of these libraries.

- Every library found is resolved to one version (the highest asked for, ranges [x] and [x,x] taken
  as x, a POM's dependencyManagement raising libraries already in the graph, `pin` lines above all).
  POMs are walked for AAR libraries and the Android, Google and Kotlin groups; a plain jar of any
  other group is handed to Maven with its own transitive dependencies.
- POMs, AARs and jars are downloaded from Maven Central into the local Maven repository.
- Each AAR's classes.jar (with libs/*.jar merged in) is written beside it as <a>-<v>-classes.jar;
  its res/, R.txt and AndroidManifest.xml are extracted under target/android/aars/ for aapt.
- local.android:android-deps:1 (compile) and local.android:android-test-deps:1 (test only) are
  written into the local repository; pom.xml depends on both. They name each resolved library as
  local.android.lib:<g>.<a>:<v>, a link to its jar with a POM of no dependencies; plain jars of
  the other groups keep their coordinates and Maven's own resolution.
"""
import concurrent.futures
import os
import re
import shutil
import sys
import urllib.request
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
CENTRAL = os.environ.get("MAVEN_CENTRAL", "https://repo.maven.apache.org/maven2").rstrip("/")
M2 = os.environ.get("M2_REPO") or os.path.expanduser("~/.m2/repository")
OUT = os.path.join(ROOT, "target", "android")
WALKED = ("androidx.", "com.google.android", "com.google.firebase", "com.google.dagger",
          "org.jetbrains.kotlin", "com.google.maps.android", "com.google.accompanist")


def version_key(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            # qualifiers sort below releases: 1.0-alpha01 < 1.0
            rank = {"alpha": 0, "beta": 0, "rc": 0}.get(re.sub(r"\d+", "", p).lower(), 1)
            key.append((rank, 0, p))
    return key + [(1, 0, "")]


def newer(a, b):
    return version_key(a) > version_key(b)


def path_of(g, a, v, ext, classifier=None):
    name = f"{a}-{v}" + (f"-{classifier}" if classifier else "") + f".{ext}"
    return os.path.join(M2, *g.split("."), a, v, name)


def fetch(g, a, v, ext, optional=False):
    dest = path_of(g, a, v, ext)
    if os.path.exists(dest):
        return dest
    url = f"{CENTRAL}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    try:
        with urllib.request.urlopen(url, timeout=120) as r:
            data = r.read()
    except Exception as e:  # noqa: BLE001
        if optional:
            return None
        sys.exit(f"not on Maven Central: {g}:{a}:{v} ({ext}): {e}; pin a served version")
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    tmp = dest + ".part"
    with open(tmp, "wb") as f:
        f.write(data)
    os.replace(tmp, dest)
    return dest


def fetch_all(items, ext, optional=False):
    with concurrent.futures.ThreadPoolExecutor(16) as pool:
        return list(pool.map(lambda i: fetch(*i, ext, optional), items))


def strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return root


class Pom:
    def __init__(self, g, a, v):
        root = strip_ns(ET.parse(path_of(g, a, v, "pom")).getroot())
        props = {"project.version": v, "version": v, "project.groupId": g}
        for p in root.findall("properties/*"):
            props[p.tag] = (p.text or "").strip()

        def sub(s):
            return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), (s or "").strip())

        self.packaging = sub(root.findtext("packaging")) or "jar"
        self.deps, self.managed = [], []
        for d in root.findall("dependencies/dependency"):
            scope = sub(d.findtext("scope")) or "compile"
            if scope in ("test", "provided", "system") or sub(d.findtext("optional")) == "true":
                continue
            self.deps.append((sub(d.findtext("groupId")), sub(d.findtext("artifactId")),
                              plain_version(sub(d.findtext("version"))), sub(d.findtext("type")) or "jar"))
        for d in root.findall("dependencyManagement/dependencies/dependency"):
            if (sub(d.findtext("scope")) or "") == "import":
                continue
            self.managed.append((sub(d.findtext("groupId")), sub(d.findtext("artifactId")),
                                 plain_version(sub(d.findtext("version")))))


def plain_version(v):
    m = re.fullmatch(r"\[([^,\]]+)(?:,\s*\1)?\]", v or "")
    return m.group(1) if m else (v or "")


def walked(g, a, v):
    if g.startswith(WALKED):
        return True
    return POMS_CACHE.get((g, a, v)) is not None and POMS_CACHE[(g, a, v)].packaging == "aar"


POMS_CACHE = {}


ALIAS = {}


def load_poms(keys):
    """Loads POMs; a Kotlin multiplatform root that Central lacks is read as its -android or -jvm
    artifact (what Gradle's module metadata would pick), recorded in ALIAS."""
    keys = [k for k in keys if k not in POMS_CACHE]
    for k, found in zip(keys, fetch_all(keys, "pom", optional=True)):
        if found is None:
            g, a, v = k
            alt = next((x for x in (a + "-android", a + "-jvm") if fetch(g, x, v, "pom", True)), None)
            if alt is None:
                sys.exit(f"not on Maven Central: {g}:{a}:{v}; pin a served version")
            ALIAS[(g, a)] = (g, alt)
            POMS_CACHE[k] = None
        else:
            POMS_CACHE[k] = Pom(*k)


def resolve(roots, pins):
    """Gradle-like: one version per g:a, the highest asked for; returns {(g,a): v} and plain jars."""
    chosen = {}
    for g, a, v in roots:
        if (g, a) not in chosen or newer(v, chosen[(g, a)]):
            chosen[(g, a)] = v

    def pinned(g, a, v):
        return pins.get(f"{g}:{a}") or pins.get(g) or v

    roots = [r for r in roots if pinned(*r) != "none"]

    while True:
        changed = False
        seen, frontier, plain = set(), [(g, a) for g, a, _ in roots], {}
        constraints, visited = {}, {}
        while frontier:
            level = []
            for ga in frontier:
                if ga in seen:
                    continue
                seen.add(ga)
                level.append(ga)
            for ga in level:
                visited[ga] = pinned(*ga, chosen[ga])
            versions = {(g, a): pinned(g, a, chosen[(g, a)]) for g, a in level}
            load_poms([(g, a, v) for (g, a), v in versions.items()])
            nxt = []
            for g, a in level:
                v = versions[(g, a)]
                pom = POMS_CACHE[(g, a, v)]
                if not walked(g, a, v):
                    plain[(g, a)] = v
                    continue
                for mg, ma, mv in pom.managed:
                    if mv and ((mg, ma) not in constraints or newer(mv, constraints[(mg, ma)])):
                        constraints[(mg, ma)] = mv
                if pom is None:
                    nxt.append(ALIAS[(g, a)])
                    chosen.setdefault(ALIAS[(g, a)], v)
                    if newer(v, chosen[ALIAS[(g, a)]]):
                        chosen[ALIAS[(g, a)]] = v
                    continue
                for dg, da, dv, _ in pom.deps:
                    dg, da = ALIAS.get((dg, da), (dg, da))
                    if not dv or pinned(dg, da, dv) == "none":
                        continue
                    if (dg, da) not in chosen or newer(dv, chosen[(dg, da)]):
                        chosen[(dg, da)] = dv
                        changed = changed or (dg, da) in seen and pinned(dg, da, dv) != versions.get((dg, da), visited.get((dg, da)))
                    nxt.append((dg, da))
            frontier = nxt
        for ga, cv in constraints.items():
            if ga in seen and newer(cv, chosen[ga]):
                chosen[ga] = cv
                changed = True
        if not changed:
            return {ga: pinned(*ga, chosen[ga]) for ga in seen if ga not in ALIAS}


def read_list(path):
    compile_roots, test_roots, pins = [], [], {}
    for line in open(path):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        words = line.split()
        if words[0] == "pin":
            pins[words[1]] = words[2]
        elif words[0] == "test":
            test_roots.append(tuple(words[1].split(":")))
        else:
            compile_roots.append(tuple(words[0].split(":")))
    return compile_roots, test_roots, pins


def unpack_aar(g, a, v):
    aar = path_of(g, a, v, "aar")
    classes = path_of(g, a, v, "jar", "classes")
    dest = os.path.join(OUT, "aars", f"{g}_{a}")
    stamp = os.path.join(dest, ".version")
    if os.path.exists(classes) and os.path.exists(stamp) and open(stamp).read() == v:
        return
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for n in names:
            if n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml") or n.startswith("assets/"):
                if not n.endswith("/"):
                    z.extract(n, dest)
        seen = set()
        tmp = classes + ".part"
        with zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as out:
            for inner in ["classes.jar"] + sorted(n for n in names if n.startswith("libs/") and n.endswith(".jar")):
                if inner not in names:
                    continue
                import io
                with zipfile.ZipFile(io.BytesIO(z.read(inner))) as jar:
                    for e in jar.infolist():
                        if e.filename in seen or e.is_dir():
                            continue
                        seen.add(e.filename)
                        out.writestr(e.filename, jar.read(e.filename))
        os.replace(tmp, classes)
    with open(stamp, "w") as f:
        f.write(v)


def local_copy(g, a, v, kind):
    """Puts a resolved jar (an AAR's classes) under local.android.lib with a POM of no
    dependencies, so that Maven reads none of the library's own POMs."""
    src = path_of(g, a, v, "jar", "classes" if kind == "aar" else None)
    lg, la = "local.android.lib", f"{g}.{a}"
    jar = path_of(lg, la, v, "jar")
    os.makedirs(os.path.dirname(jar), exist_ok=True)
    if os.path.lexists(jar):
        os.remove(jar)
    os.symlink(src, jar)
    with open(path_of(lg, la, v, "pom"), "w") as f:
        f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>{lg}</groupId><artifactId>{la}</artifactId><version>{v}</version></project>
""")
    return lg, la


def write_flat_pom(artifact, entries):
    lines = []
    for g, a, v, kind in sorted(entries):
        if kind != "plain":
            g, a = local_copy(g, a, v, kind)
        lines.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version></dependency>" % (g, a, v))
    pom = f"""<?xml version="1.0" encoding="UTF-8"?>
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>local.android</groupId>
  <artifactId>{artifact}</artifactId>
  <version>1</version>
  <packaging>pom</packaging>
  <dependencies>
{chr(10).join(lines)}
  </dependencies>
</project>
"""
    d = os.path.join(M2, "local", "android", artifact, "1")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, f"{artifact}-1.pom"), "w") as f:
        f.write(pom)


def main():
    compile_roots, test_roots, pins = read_list(os.path.join(ROOT, "tools", "android-deps.txt"))
    both = resolve(compile_roots + test_roots, pins)
    compile_only = resolve(compile_roots, pins)
    kinds = {}
    for (g, a), v in both.items():
        pom = POMS_CACHE[(g, a, v)]
        if pom.packaging == "aar":
            kinds[(g, a)] = "aar"
        elif pom.packaging == "pom":
            kinds[(g, a)] = "pom"
        else:
            kinds[(g, a)] = "jar" if walked(g, a, v) else "plain"
    aars = [(g, a, v) for (g, a), v in both.items() if kinds[(g, a)] == "aar"]
    jars = [(g, a, v) for (g, a), v in both.items() if kinds[(g, a)] in ("jar", "plain")]
    fetch_all(aars, "aar")
    fetch_all(jars, "jar", optional=True)
    with concurrent.futures.ThreadPoolExecutor(8) as pool:
        list(pool.map(lambda k: unpack_aar(*k), aars))
    entries = {"compile": [], "test": []}
    for (g, a), v in both.items():
        kind = kinds[(g, a)]
        if kind == "pom" or (kind in ("jar", "plain") and not os.path.exists(path_of(g, a, v, "jar"))):
            continue
        entries["compile" if (g, a) in compile_only else "test"].append((g, a, v, kind))
    write_flat_pom("android-deps", entries["compile"])
    write_flat_pom("android-test-deps", entries["test"])
    os.makedirs(OUT, exist_ok=True)
    with open(os.path.join(OUT, "aars.txt"), "w") as f:
        for g, a, v in sorted(aars):
            f.write(f"{'compile' if (g, a) in compile_only else 'test'} {g}:{a}:{v}\n")
    print(f"android deps: {len(entries['compile'])} compile, {len(entries['test'])} test-only, {len(aars)} AARs")


if __name__ == "__main__":
    main()
