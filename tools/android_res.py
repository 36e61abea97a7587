#!/usr/bin/env python3
"""Packages the app's resources with Debian's aapt (v1, framework of API 29) and writes the R classes.

- The res/ of each compile-scope AAR (extracted by android_deps.py) is copied to
  target/android/res/ with the rewrites that aapt v1 needs: aapt2-only forms (<id>, <macro>,
  percent dimens, forward @id references), attrs of newer Android versions that API 29 lacks
  (dropped from styles and XML, dropped from styleables but recorded), and res folders for
  Android 11 (v30) and up.
- aapt packages src/main/res first, then the AAR res, with src/main/assets, into
  <build dir>/android/resources.ap_ for Robolectric (test_config.properties).
- R classes go to <build dir>/generated-sources/r: the app's R with every symbol, and one R per AAR
  package with only the symbols of that AAR's R.txt, as the Android build makes them. The recorded
  newer android attrs are put back into their styleables with the ids of android-all.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
AARS = os.path.join(ROOT, "target", "android")
BUILD = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
OUT = os.path.join(BUILD, "android")
GEN = os.path.join(BUILD, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
M2 = os.environ.get("M2_REPO") or os.path.expanduser("~/.m2/repository")
ANDROID_ALL = os.path.join(M2, "org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar")
APP_PACKAGE = "com.fenbenix.chevron"
ANY_FORMAT = "reference|color|dimension|string|integer|float|boolean|fraction|enum|flag"
NS = {"android": "http://schemas.android.com/apk/res/android",
      "app": "http://schemas.android.com/apk/res-auto",
      "tools": "http://schemas.android.com/tools",
      "aapt": "http://schemas.android.com/aapt",
      "xliff": "urn:oasis:names:tc:xliff:document:1.2"}
for prefix, uri in NS.items():
    ET.register_namespace(prefix, uri)


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:attr/(\w+):", dump))


def android_attr_ids():
    """Ids of android.R.attr in android-all (API 35), for attrs that API 29's framework lacks."""
    cache = os.path.join(AARS, "android-attrs.txt")
    if not os.path.exists(cache):
        if not os.path.exists(ANDROID_ALL):
            subprocess.run(["mvn", "-q", "dependency:get", "-Dartifact=org.robolectric:android-all:15-robolectric-14663667-2",
                            "-Dtransitive=false"] + ([f"-Dmaven.repo.local={M2}"] if "M2_REPO" in os.environ else []), check=True)
        out = subprocess.run(["javap", "-constants", "-cp", ANDROID_ALL, "android.R$attr"], capture_output=True, text=True, check=True).stdout
        with open(cache, "w") as f:
            for name, value in re.findall(r"public static final int (\w+) = (-?\d+);", out):
                f.write(f"{name} {value}\n")
    return {n: int(v) for n, v in (line.split() for line in open(cache))}


def too_new(folder):
    return any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 30 for q in folder.split("-")[1:])


def collect_defined_attrs(res_dirs):
    defined = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "values*", "*.xml")):
            try:
                root = ET.parse(path).getroot()
            except ET.ParseError:
                continue
            for el in root.iter("attr"):
                if el.get("format") or len(el):
                    defined.add(el.get("name"))
    return defined


def rewrite_values(path, fw, defined, macros, recorded):
    tree = ET.parse(path)
    root = tree.getroot()
    for el in list(root):
        if el.tag == "macro":
            root.remove(el)
        elif el.tag == "id":
            el.tag = "item"
            el.set("type", "id")
            el.text = None
        elif el.tag == "dimen" and (el.text or "").strip().endswith("%"):
            el.tag = "item"
            el.set("type", "dimen")
            el.set("format", "fraction")
        elif el.tag in ("overlayable", "staging-public-group", "staging-public-group-final"):
            root.remove(el)
        elif el.tag == "declare-styleable":
            seen = set()
            for attr in list(el):
                name = attr.get("name", "")
                if name in seen:
                    el.remove(attr)
                    continue
                seen.add(name)
                if name.startswith("android:"):
                    attr.attrib.pop("format", None)
                    if name[8:] not in fw:
                        el.remove(attr)
                        recorded.append((el.get("name"), name[8:]))
                elif not attr.get("format") and not len(attr) and name not in defined:
                    attr.set("format", ANY_FORMAT)
                    defined.add(name)
        elif el.tag == "style":
            for item in list(el):
                name = item.get("name", "")
                if name.startswith("android:") and name[8:] not in fw:
                    el.remove(item)
    for el in root.iter():
        if el.text and "@macro/" in el.text:
            el.text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), el.text)
    tree.write(path, encoding="utf-8", xml_declaration=True)


def rewrite_xml(path, fw, macros):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    new = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw else "", text)
    new = new.replace('"@id/', '"@+id/')
    new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
    if new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)


def prepare_aar_res(fw):
    """Copies and rewrites the compile-scope AAR res; returns (res dirs, recorded styleable attrs)."""
    aars = [line.split()[1] for line in open(os.path.join(AARS, "aars.txt")) if line.startswith("compile ")]
    dest_root = os.path.join(OUT, "res")
    shutil.rmtree(dest_root, ignore_errors=True)
    os.makedirs(OUT, exist_ok=True)
    dirs = []
    for coord in aars:
        g, a, _ = coord.split(":")
        src = os.path.join(AARS, "aars", f"{g}_{a}", "res")
        if not os.path.isdir(src):
            continue
        dest = os.path.join(dest_root, f"{g}_{a}")
        for folder in os.listdir(src):
            if not too_new(folder):
                shutil.copytree(os.path.join(src, folder), os.path.join(dest, folder))
        if os.path.isdir(dest):
            dirs.append(dest)
    macros = {}
    for res in dirs:
        for path in glob.glob(os.path.join(res, "values*", "*.xml")):
            for el in ET.parse(path).getroot().iter("macro"):
                macros[el.get("name")] = (el.text or "").strip()
    defined = collect_defined_attrs(dirs + [os.path.join(ROOT, "src", "main", "res")])
    recorded = []
    for res in dirs:
        for folder in os.listdir(res):
            for path in glob.glob(os.path.join(res, folder, "*.xml")):
                if folder.startswith("values"):
                    rewrite_values(path, fw, defined, macros, recorded)
                else:
                    rewrite_xml(path, fw, macros)
    return dirs, recorded


def read_symbols(path):
    """R.txt lines: 'int type name 0x...' and 'int[] styleable name { 0x.., .. }'."""
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        symbols[(rtype, name)] = (kind, value.strip())
    return symbols


def owner_of(name, arrays):
    """The styleable that an index field such as View_android_id belongs to: the longest prefix."""
    parts = name.split("_")
    for i in range(len(parts) - 1, 0, -1):
        candidate = "_".join(parts[:i])
        if candidate in arrays:
            return candidate
    return None


def add_recorded_attrs(symbols, recorded, ids):
    """Puts the recorded android attrs back into their styleables and renumbers the indexes."""
    arrays = {n for (t, n), (k, _) in symbols.items() if t == "styleable" and k == "int[]"}
    members = {}
    for (t, n), (k, _) in symbols.items():
        if t == "styleable" and k == "int":
            members.setdefault(owner_of(n, arrays), []).append(n)
    extra = {}
    for styleable, attr in recorded:
        if attr in ids:
            extra.setdefault(styleable, set()).add(attr)
    for styleable, attrs in extra.items():
        key = ("styleable", styleable)
        if key not in symbols:
            continue
        values = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", symbols[key][1])]
        by_index = {}
        for name in members.get(styleable, ()):
            by_index[int(symbols[("styleable", name)][1])] = name
        pairs = [(values[i], by_index.get(i)) for i in range(len(values))]
        for attr in attrs:
            pairs.append((ids[attr] & 0xFFFFFFFF, f"{styleable}_android_{attr}"))
        pairs.sort(key=lambda p: p[0])
        symbols[key] = ("int[]", "{ " + ", ".join(f"0x{v:08x}" for v, _ in pairs) + " }")
        for i, (_, name) in enumerate(pairs):
            if name:
                symbols[("styleable", name)] = ("int", str(i))


def write_r(package, symbols, names=None):
    by_type = {}
    for (rtype, name), (kind, value) in sorted(symbols.items()):
        if names is not None and (rtype, name) not in names:
            continue
        by_type.setdefault(rtype, []).append((kind, name, value))
    lines = [f"package {package};", "", "public final class R {"]
    for rtype, entries in sorted(by_type.items()):
        lines.append(f"  public static final class {rtype} {{")
        for kind, name, value in entries:
            if kind == "int[]":
                lines.append(f"    public static final int[] {name} = {value};")
            else:
                lines.append(f"    public static final int {name} = {value};")
        lines.append("  }")
    lines.append("}")
    path = os.path.join(GEN, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    fw = framework_attrs()
    dirs, recorded = prepare_aar_res(fw)
    app_res = os.path.join(ROOT, "src", "main", "res")
    res_args = []
    for d in ([app_res] if os.path.isdir(app_res) else []) + dirs:
        res_args += ["-S", d]
    res_args += ["-A", os.path.join(ROOT, "src", "main", "assets")]
    rdir = os.path.join(OUT, "aapt-r")
    os.makedirs(rdir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), *res_args,
           "-I", FRAMEWORK, "-J", rdir, "--output-text-symbols", OUT,
           "-F", os.path.join(OUT, "resources.ap_")]
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode != 0:
        sys.stderr.write(done.stderr)
        sys.exit("aapt failed")
    symbols = read_symbols(os.path.join(OUT, "R.txt"))
    add_recorded_attrs(symbols, recorded, android_attr_ids())
    shutil.rmtree(GEN, ignore_errors=True)
    write_r(APP_PACKAGE, symbols)
    all_arrays = {n for (t, n), (k, _) in symbols.items() if t == "styleable" and k == "int[]"}
    count = 0
    for line in open(os.path.join(AARS, "aars.txt")):
        scope, coord = line.split()
        g, a, _ = coord.split(":")
        base = os.path.join(AARS, "aars", f"{g}_{a}")
        rtxt, manifest = os.path.join(base, "R.txt"), os.path.join(base, "AndroidManifest.xml")
        if scope != "compile" or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.exists(manifest):
            continue
        package = ET.parse(manifest).getroot().get("package")
        if not package or package == APP_PACKAGE:
            continue
        lib = read_symbols(rtxt)
        names = set(lib)
        for key in names:
            if key not in symbols:
                symbols[key] = ("int[]", "{ }") if lib[key][0] == "int[]" else ("int", "0")
        lib_arrays = {n for (t, n), (k, _) in lib.items() if t == "styleable" and k == "int[]"}
        for (rtype, name), (kind, _) in symbols.items():
            if rtype == "styleable" and kind == "int" and owner_of(name, all_arrays) in lib_arrays:
                names.add((rtype, name))
        write_r(package, symbols, names)
        count += 1
    print(f"resources: {len(symbols)} symbols, app R and {count} library R classes")


if __name__ == "__main__":
    main()
