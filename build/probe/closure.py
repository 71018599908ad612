#!/usr/bin/env python3
"""Not-built closure of seed files (run from the root: build/probe/closure.py FILE... [--ring]): frontier's deps plus top-level val/fun/typealias/extension names (frontier misses imports of those)."""
import importlib.machinery, importlib.util, io, contextlib, sys, os, re, collections
spec = importlib.util.spec_from_loader("frontier", importlib.machinery.SourceFileLoader("frontier", "../shared/frontier"))
fr = importlib.util.module_from_spec(spec); spec.loader.exec_module(fr)
cap = {}
orig = fr.strongly_connected
def grab(nodes, deps):
    cap["nodes"], cap["deps"] = nodes, deps
    return orig(nodes, deps)
fr.strongly_connected = grab
with contextlib.redirect_stdout(io.StringIO()):
    fr.main([])
outside, deps = set(cap["nodes"]), cap["deps"]
SRC = "src/main/java"
top = collections.defaultdict(set); src = {}
for p in outside:
    s = open(os.path.join(SRC, p), encoding="utf-8", errors="replace").read(); src[p] = s
    m = re.search(r"^\s*package\s+([\w.]+)", s, re.M); pkg = m.group(1) if m else ""
    for n in re.findall(r"^(?:[a-z]+ )*(?:class|interface|object)\s+(\w+)", s, re.M):
        top[pkg + "." + n].add(p)
    if not p.endswith(".kt"): continue
    for n in re.findall(r"^(?:(?:internal|public|private|protected|inline|const|suspend|operator|infix|tailrec|@\w+(?:\([^)]*\))?)\s+)*(?:val|var|fun|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)", s, re.M):
        top[pkg + "." + n].add(p)
# also per package simple names for same-package use
pkgtop = collections.defaultdict(dict)
for q, ps in top.items():
    pk, _, n = q.rpartition(".")
    for p in ps: pkgtop[pk].setdefault(n, set()).add(p)
extra = collections.defaultdict(set)
for p in outside:
    s = src.get(p) or open(os.path.join(SRC, p), encoding="utf-8", errors="replace").read()
    for imp in re.findall(r"^import\s+([\w.]+)", s, re.M):
        for t in top.get(imp, ()):
            if t != p: extra[p].add(t)
    for q in set(re.findall(r"\b((?:[a-z]\w*\.)+[A-Za-z]\w*)", s)):
        for t in top.get(q, ()):
            if t != p: extra[p].add(t)
    m = re.search(r"^\s*package\s+([\w.]+)", s, re.M); pkg = m.group(1) if m else ""
    for w in set(re.findall(r"\b[A-Za-z]\w*\b", s)):
        for t in pkgtop[pkg].get(w, ()):
            if t != p: extra[p].add(t)
seeds = [a for a in sys.argv[1:] if not a.startswith("--")]
if "--ring" in sys.argv:
    seeds.append("io/garbebex/app/ui/splash/SplashRoutingActivity.kt")
    d = "src/main/java/io/garbebex/app/components/initialization"
    for dp, _, fn in os.walk(d):
        seeds += [os.path.relpath(os.path.join(dp, f), "src/main/java") for f in fn]
seen, todo = set(), [s for s in seeds if s in outside]
seen.update(todo)
while todo:
    x = todo.pop()
    for d in set(deps[x]) | extra[x]:
        if d in outside and d not in seen:
            seen.add(d); todo.append(d)
for p in sorted(seen): print(p)
