#!/usr/bin/env python3
"""Rewrites the values of AARs' res/ folders into forms that Debian's aapt (version 1) reads, keeping
what they mean: <id name=".."/> becomes <item type="id" .../>, each @macro/name is replaced by the
macro's value (aapt 1 has no macros), and an attr named twice in one declare-styleable is kept once; an id that a file names as "@id/name" is declared.
The folders for API 30 and later (values-v31, ...) go: they name platform attrs that the
framework-res.apk aapt links against (API 29) lacks.
An attr of the android namespace that API 29 lacks (android:lStar) is read under the library's own
attr of that name: the styleable's field for it is written to ALIASES, which build/resources.sh adds
to the R classes, so that the libraries' code finds the field it was built against.
Usage: build/aapt-compat.py FRAMEWORK_RES_APK ALIASES RES_DIR..."""
import glob, os, re, shutil, subprocess, sys

def rewrite(framework, aliases_path, res_dirs):
    dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
    known = set(re.findall(r"android:attr/(\w+)", dump))
    aliases = set()
    macros = {}
    files = []
    for res in res_dirs:
        for d in glob.glob(os.path.join(res, "*")):
            m = re.search(r"-v(\d+)(-|$)", os.path.basename(d))
            if m and int(m.group(1)) >= 30:
                shutil.rmtree(d)
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "values*", "*.xml")):
            text = open(path, encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            files.append((path, text))
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            if "/values" not in path:
                files.append((path, open(path, encoding="utf-8").read()))
    def resolve(value, depth=0):
        m = re.fullmatch(r"@macro/(.+)", value)
        if m and m.group(1) in macros and depth < 10:
            return resolve(macros[m.group(1)], depth + 1)
        return value
    # aapt 1 needs an id declared before "@id/name" names it; aapt 2 declares it itself
    for res in res_dirs:
        ids = set()
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            ids.update(re.findall(r'"@id/([\w.]+)"', open(path, encoding="utf-8").read()))
        if ids:
            os.makedirs(os.path.join(res, "values"), exist_ok=True)
            with open(os.path.join(res, "values", "aapt-compat-ids.xml"), "w") as f:
                f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids))
                        + "</resources>\n")
    for path, text in files:
        new = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        new = re.sub(r'<item type="id" name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<item type="id" name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
        new = re.sub(r"@macro/[\w.]+", lambda m: resolve(m.group(0)), new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                     r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        def unknown(block):
            name = re.search(r'<declare-styleable name="([^"]+)"', block.group(0)).group(1)
            def rename(m):
                if m.group(1) in known:
                    return m.group(0)
                aliases.add(f"{name}_{m.group(1)} {name}_android_{m.group(1)}")
                return f'<attr name="{m.group(1)}"'
            return re.sub(r'<attr name="android:(\w+)"', rename, block.group(0))
        new = re.sub(r"<declare-styleable.*?</declare-styleable>", unknown, new, flags=re.S)
        def dedupe(block):
            seen = set()
            def keep(m):
                name = m.group(1)
                if name in seen:
                    return ""
                seen.add(name)
                return m.group(0)
            return re.sub(r'\s*<attr name="([^"]+)"\s*/>', keep, block.group(0))
        new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, new, flags=re.S)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    with open(aliases_path, "w") as f:
        f.write("".join(a + "\n" for a in sorted(aliases)))

if __name__ == "__main__":
    rewrite(sys.argv[1], sys.argv[2], sys.argv[3:])
