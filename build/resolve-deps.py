#!/usr/bin/env python3
"""Works out the closure of the app's libraries as Gradle would, and writes it as the parent POM
build/libraries/pom.xml, whose <dependencies> the app's pom.xml inherits: each library by name,
without transitive dependencies of its own.

Maven alone can't resolve AndroidX's Kotlin-multiplatform POMs (a root name such as ui-text stands for
ui-text-android, exact ranges clash), so this script reads the POMs itself: the highest version
of each library wins; a root name whose files are only in a platform variant is taken as its
-android (or -jvm) variant; a version that the registry lacks is raised to the next one that it has.
Usage: build/resolve-deps.py build/libraries.txt build/libraries/pom.xml
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
LOCAL = os.path.expanduser("~/.m2/repository")
# org.json:json is skipped: Android itself holds org.json, which a jar of that name would hide.
SKIP = re.compile(r"^(org\.jetbrains\.kotlin:kotlin-(stdlib|test|reflect).*|org\.jetbrains\.kotlin:kotlin-android-extensions-runtime|"
                  r"org\.jetbrains\.kotlinx:kotlinx-coroutines-(bom|core-common)|org\.jetbrains\.compose\..*|org\.json:json|.*:.*-common-java8?-?$)")
cache = {}

def fetch(path):
    if path in cache:
        return cache[path]
    local = os.path.join(LOCAL, path)
    data = None
    if os.path.exists(local):
        data = open(local, "rb").read()
    else:
        try:
            with urllib.request.urlopen(f"{REPO}/{path}", timeout=30) as r:
                data = r.read()
        except Exception:
            data = None
    cache[path] = data
    return data

def exists(path):
    if os.path.exists(os.path.join(LOCAL, path)):
        return True
    try:
        req = urllib.request.Request(f"{REPO}/{path}", method="HEAD")
        with urllib.request.urlopen(req, timeout=30) as r:
            return r.status == 200
    except Exception:
        return False

def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"

def versions(g, a):
    d = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml")
    if not d:
        return []
    return re.findall(rb"<version>([^<]+)</version>", d)

def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.-]", v)]

def strip(t):
    return t.split("}")[-1]

def pom(g, a, v):
    d = fetch(base(g, a, v) + ".pom")
    if d is None:
        return None
    root = ET.fromstring(d)
    props = {"project.version": v, "pom.version": v, "project.groupId": g}
    parent = None
    for el in root:
        if strip(el.tag) == "properties":
            for p in el:
                props[strip(p.tag)] = (p.text or "").strip()
        if strip(el.tag) == "parent":
            parent = {strip(c.tag): (c.text or "").strip() for c in el}
    managed = {}
    if parent:
        pp = pom(parent["groupId"], parent["artifactId"], parent["version"])
        if pp:
            for k, val in pp["props"].items():
                props.setdefault(k, val)
            managed.update(pp["managed"])
    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    deps = []
    for el in root:
        if strip(el.tag) == "dependencyManagement":
            for d in el.iter():
                if strip(d.tag) == "dependency":
                    f = {strip(c.tag): sub((c.text or "").strip()) for c in d}
                    managed[(f.get("groupId"), f.get("artifactId"))] = f.get("version")
        if strip(el.tag) == "dependencies":
            for d in el:
                f = {strip(c.tag): sub((c.text or "").strip()) for c in d}
                deps.append(f)
    packaging = root.find("{*}packaging")
    return {"props": props, "managed": managed, "deps": deps,
            "packaging": packaging.text.strip() if packaging is not None else "jar"}

def artifact_type(g, a, v):
    for t in ("aar", "jar"):
        if exists(base(g, a, v) + "." + t):
            return t
    return None

def main():
    roots = []
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if line:
            roots.append(line.split(":"))
    chosen = {}      # (g, a) -> version
    typ = {}
    name = {}
    queue = [(g, a, v) for g, a, v in roots]
    pinned = {(g, re.sub(r"-(android|jvm)$", "", a)) for g, a, v in roots}
    while queue:
        g, a, v = queue.pop(0)
        v = v.strip("[]()").split(",")[0]
        if not a.endswith(("-android", "-jvm")):
            for suffix in ("-android", "-jvm"):
                variant = pom(g, a + suffix, v)
                # a library that depends on the root (dagger-android on dagger) is not its platform variant
                if variant is not None and not any(d.get("groupId") == g and d.get("artifactId") == a for d in variant["deps"]):
                    a = a + suffix
                    break
        key = (g, re.sub(r"-(android|jvm)$", "", a))
        if SKIP.match(f"{g}:{a}"):
            continue
        if key in chosen and (key in pinned or vkey(chosen[key]) >= vkey(v)):
            continue
        p = pom(g, a, v)
        if p is None:
            later = sorted((x.decode() for x in versions(g, a) if vkey(x.decode()) > vkey(v)
                            and not re.search(r"alpha|beta|rc", x.decode())), key=vkey)
            if later:
                queue.insert(0, (g, a, later[0]))
            else:
                notes.append(f"not served: {g}:{a}:{v}")
            continue
        t = artifact_type(g, a, v)
        if t is None:
            for suffix in ("-android", "-jvm"):
                if pom(g, a + suffix, v) is not None:
                    queue.insert(0, (g, a + suffix, v))
                    break
            else:
                if p["packaging"] != "pom":
                    notes.append(f"no file: {g}:{a}:{v}")
            continue
        chosen[key] = v
        typ[key] = t
        name[key] = a
        for d in p["deps"]:
            scope = d.get("scope", "compile")
            if scope not in ("compile", "runtime") or d.get("optional") == "true":
                continue
            dv = d.get("version") or p["managed"].get((d.get("groupId"), d.get("artifactId")))
            if not dv or "$" in dv:
                continue
            queue.append((d["groupId"], d["artifactId"], dv))
    out = [HEAD]
    for note in notes:
        out.append(f"  <!-- {note} -->")
        print(note, file=sys.stderr)
    out.append("  <dependencies>")
    for (g, k), v in sorted(chosen.items()):
        t, a = typ[(g, k)], name[(g, k)]
        ty = "<type>aar</type>" if t == "aar" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    out.append("  </dependencies>\n</project>\n")
    os.makedirs(os.path.dirname(sys.argv[2]), exist_ok=True)
    open(sys.argv[2], "w").write("\n".join(out))

HEAD = """<?xml version="1.0" encoding="UTF-8"?>
<!-- Written by build/resolve-deps.py from build/libraries.txt: edit that list and run the script again. -->
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>io.garbebex</groupId>
  <artifactId>garbebex-libraries</artifactId>
  <version>1.0-SNAPSHOT</version>
  <packaging>pom</packaging>"""
notes = []

if __name__ == "__main__":
    main()
