// Script of a CustomMatcher node (option script:<path of this file>): share of common words.
import org.apache.groovy.json.internal.LazyMap

// The weights iw:, lw:, cw: of the '-'-separated options (1, 1 and 0 when not given) and incI.
LazyMap parseOptions(String options) {
    LazyMap map = new LazyMap()
    map.put("iw", 1d); map.put("lw", 1d); map.put("cw", 0d)
    options.split("-").each { o ->
        ["iw", "lw", "cw"].each { k -> if (o.startsWith(k + ":")) map.put(k, Double.parseDouble(o.substring(3).trim())) }
        if (o == "incI") map.put("incI", true)
    }
    map
}

// Words of a name or label, split at blanks, punctuation and camel case.
Set words(String s) {
    s.split(/(?=\p{Lu})|[^\p{L}\p{N}]+/).findAll { it }.collect { it.toLowerCase() } as Set
}

// Common words over the words of the shorter text.
double overlap(String a, String b) {
    Set w1 = words(a), w2 = words(b)
    (w1 && w2) ? w1.intersect(w2).size() / Math.min(w1.size(), w2.size()) : 0d
}

double similarityFunction(String l1, String l2, String c1, String c2, String n1, String n2, double lw, double cw, double iw) {
    [overlap(l1, l2) * lw, overlap(c1, c2) * cw, overlap(n1, n2) * iw].max()
}

double similarityFunction(String l1, String l2, String n1, String n2, double lw, double cw, double iw) {
    Math.max(overlap(l1, l2) * lw, overlap(n1, n2) * iw)
}

double similarityFunction(String n1, String n2, double lw, double cw, double iw) {
    overlap(n1, n2) * iw
}
