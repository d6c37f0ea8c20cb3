#!/usr/bin/env python3
"""Lays out what the build compiles and makes R.

1. target/sources: links to every file of src/main/java and stubs/ except those that
   left-out.txt names (a path, or a folder ending in '/'), so kotlinc and javac see one tree.
2. aapt (v1, Debian) links src/main/res with the res/ of each AAR that the build extension
   unpacked (target/aar/libraries.txt) against Debian's framework-res.apk: R.java for the app
   and for each library package goes into target/sources, the resource APK to target/resources.ap_.
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(top, "target")
sources = os.path.join(target, "sources")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Debian's framework-res is Android 10 (API 29): library resources for later levels are left out.
MAX_API = 29


def left_out():
    names = set()
    path = sys.argv[2] if len(sys.argv) > 2 else os.path.join(top, "left-out.txt")
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                names.add(line)
    return names


def excluded(rel, names):
    if rel in names:
        return True
    parts = rel.split("/")
    return any("/".join(parts[:i]) + "/" in names for i in range(1, len(parts)))


def link_sources():
    shutil.rmtree(sources, ignore_errors=True)
    names = left_out()
    count = 0
    for root_name in ("src/main/java", "stubs"):
        root = os.path.join(top, root_name)
        for d, _, files in os.walk(root):
            for f in files:
                if not (f.endswith(".kt") or f.endswith(".java")):
                    continue
                src = os.path.join(d, f)
                rel = os.path.relpath(src, root)
                if root_name == "src/main/java" and excluded(rel, names):
                    continue
                dst = os.path.join(sources, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if os.path.lexists(dst):
                    sys.exit(f"prepare: {rel} stands in src/main/java and in stubs/")
                os.symlink(src, dst)
                count += 1
    print(f"prepare: {count} source files in the build")


API = re.compile(r"-v(\d+)$")
MACRO_REF = re.compile(r"@macro/([A-Za-z0-9_.]+)")
ANDROID_ATTR = re.compile(r'\s+android:([A-Za-z0-9_]+)="[^"]*"')


def framework_names():
    """Every android:type/name that the framework APK defines."""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)", out))


REMOVED = {}  # styleable (as R names it) -> android attributes taken out because aapt's framework lacks them


def fit_values(path, known, macros):
    """Rewrites an AAR values file in the form aapt v1 reads: <id> as <item type="id">, macros
    taken out (their uses are replaced by their value later), attributes the framework lacks
    and repeated attributes of a styleable dropped."""
    tree = ET.parse(path)
    root = tree.getroot()
    for child in list(root):
        if child.tag == "id":
            child.tag = "item"
            child.set("type", "id")
        elif child.tag == "macro":
            macros[child.get("name")] = (child.text or "").strip()
            root.remove(child)
        elif child.tag == "declare-styleable":
            seen = set()
            for attr in list(child):
                name = attr.get("name", "")
                if name in seen or (name.startswith("android:") and "attr/" + name[8:] not in known):
                    child.remove(attr)
                    if name not in seen:
                        REMOVED.setdefault(child.get("name").replace(".", "_"), set()).add(name[8:])
                elif name.startswith("android:"):
                    attr.attrib.pop("format", None)
                seen.add(name)
        elif child.tag == "style":
            for item in list(child):
                name = item.get("name", "")
                if name.startswith("android:") and "attr/" + name[8:] not in known:
                    child.remove(item)
        elif child.tag == "dimen" and (child.text or "").strip().endswith("%"):
            child.tag = "item"
            child.set("type", "dimen")
            child.set("format", "fraction")
        elif child.tag == "public":
            root.remove(child)
    tree.write(path, encoding="utf-8", xml_declaration=True)


def fit_xml(path, known):
    text = open(path, encoding="utf-8").read()
    fitted = ANDROID_ATTR.sub(lambda m: m.group(0) if "attr/" + m.group(1) in known else "", text)
    fitted = fitted.replace('"@id/', '"@+id/')
    if fitted != text:
        open(path, "w", encoding="utf-8").write(fitted)


def library_res():
    """Copies each library's res/, leaving out folders for API levels that aapt's framework lacks."""
    listing = os.path.join(target, "aar", "libraries.txt")
    libs = []
    if not os.path.exists(listing):
        return libs
    out = os.path.join(target, "libres")
    shutil.rmtree(out, ignore_errors=True)
    for line in open(listing, encoding="utf-8"):
        if not line.strip():
            continue
        pkg, res = line.split(None, 1)
        res = res.strip()
        dst = os.path.join(out, pkg, "res")
        for d in sorted(os.listdir(res)):
            m = API.search(d)
            if m and int(m.group(1)) > MAX_API:
                continue
            shutil.copytree(os.path.join(res, d), os.path.join(dst, d))
        if os.path.isdir(dst):
            libs.append((pkg, dst))
    known = framework_names()
    macros = {}
    for _, dst in libs:
        for d, _, files in os.walk(dst):
            for f in files:
                if f.endswith(".xml"):
                    path = os.path.join(d, f)
                    if os.path.basename(d).startswith("values"):
                        fit_values(path, known, macros)
                    else:
                        fit_xml(path, known)
    for _, dst in libs:
        for d, _, files in os.walk(dst):
            for f in files:
                if f.endswith(".xml"):
                    path = os.path.join(d, f)
                    text = open(path, encoding="utf-8").read()
                    for _ in range(5):
                        replaced = MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), text)
                        if replaced == text:
                            break
                        text = replaced
                    open(path, "w", encoding="utf-8").write(text)
    return libs


ANDROID_ALL = os.path.expanduser(
    "~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar")
COMMENT = re.compile(r"/\*.*?\*/\s*", re.S)


def android_attr_ids():
    out = subprocess.run(["javap", "-cp", ANDROID_ALL, "-constants", "android.R$attr"],
                         capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}


def restore_styleables(path, ids):
    """Puts back into each styleable array the android attributes that were taken out for aapt, with
    the ids of the SDK that Robolectric runs, so that library code finds R.styleable.X_android_Y."""
    text = COMMENT.sub("", open(path, encoding="utf-8").read())
    for name, attrs in REMOVED.items():
        m = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % re.escape(name), text)
        if not m:
            continue
        old = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
        added = {a: ids[a] for a in attrs if a in ids}
        new = sorted(old + list(added.values()))
        text = text[:m.start(1)] + ", ".join("0x%08x" % v for v in new) + text[m.end(1):]

        def reindex(f):
            return f.group(1) + str(new.index(old[int(f.group(2))])) + ";"
        text = re.sub(r"(public static final int %s_\w+ = )(\d+);" % re.escape(name), reindex, text)
        fields = "".join("        public static final int %s_android_%s = %d;\n" % (name, a, new.index(i))
                         for a, i in sorted(added.items()))
        end = text.index(";", text.index("public static final int[] %s =" % name)) + 1
        text = text[:end] + "\n" + fields + text[end:]
    open(path, "w", encoding="utf-8").write(text)


def aapt():
    res = os.path.join(top, "src/main/res")
    manifest = os.path.join(top, "src/main/AndroidManifest.xml")
    if not os.path.exists(manifest):
        return
    libs = library_res()
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", sources,
           "-F", os.path.join(target, "resources.ap_")]
    if os.path.isdir(res):
        cmd += ["-S", res]
    for _, d in libs:
        cmd += ["-S", d]
    packages = sorted({p for p, _ in libs if p != "com.ru.rennonor"})
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    assets = os.path.join(top, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit("prepare: aapt failed")
    ids = android_attr_ids()
    for pkg in packages + ["com.ru.rennonor"]:
        path = os.path.join(sources, *pkg.split("."), "R.java")
        if os.path.exists(path):
            restore_styleables(path, ids)


if __name__ == "__main__":
    link_sources()
    aapt()
