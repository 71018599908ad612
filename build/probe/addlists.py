# add the files of a list (relative to src/main/java) to their parts' build lists
import importlib.machinery, importlib.util, sys, collections
spec = importlib.util.spec_from_loader("frontier", importlib.machinery.SourceFileLoader("frontier", "../shared/frontier"))
fr = importlib.util.module_from_spec(spec); spec.loader.exec_module(fr)
add = collections.defaultdict(list)
for l in open(sys.argv[1]):
    p = l.strip()
    if p: add[fr.part_of(p)].append(p)
for part, fs in add.items():
    path = f"build/sources/{part}.txt"
    have = set(x.strip() for x in open(path))
    with open(path, "a") as f:
        for p in fs:
            if p not in have: f.write(p + "\n")
    print(part, len(fs))
