#!/usr/bin/env python3
"""Makes the R classes small enough to compile: aapt writes a full R.java, with its javadoc, for every
package. The app's R (the manifest's package) and the packages in build/r-packages.txt keep full
copies, without comments; each library's R becomes a class whose nested classes extend the app's, so
the libraries' compiled code finds every field through the JVM's field lookup.
Usage: build/r-classes.py GEN_DIR APP_PACKAGE R_PACKAGES_FILE"""
import os, re, sys

gen, app, listing = sys.argv[1:4]
own = {app}
if os.path.exists(listing):
    own.update(l.strip() for l in open(listing) if l.strip() and not l.startswith("#"))
for dirpath, _, files in os.walk(gen):
    if "R.java" not in files:
        continue
    path = os.path.join(dirpath, "R.java")
    text = open(path, encoding="utf-8").read()
    pkg = re.search(r"^package ([\w.]+);", text, re.M).group(1)
    if pkg in own:
        text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
        text = "\n".join(l for l in text.splitlines() if l.strip())
        if pkg == app:
            text = text.replace("public static final class", "public static class")
        open(path, "w", encoding="utf-8").write(text + "\n")
    else:
        kinds = re.findall(r"public static final class (\w+)", text)
        body = "".join(f"    public static final class {k} extends {app}.R.{k} {{}}\n" for k in kinds)
        open(path, "w", encoding="utf-8").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")
