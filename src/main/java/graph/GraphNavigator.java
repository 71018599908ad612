package graph;

import naming.ClassId;
import naming.FqName;
import naming.Request2;
import nodes.GraphNode;

import java.util.Collection;

/**
 * Matches names against requests and resolves ClassId values to graph nodes.
 */
public interface GraphNavigator {

    boolean matches(FqName value, Request2 request);

    Collection collectRoutes(FqName grid);

    GraphNode resolveTarget(ClassId id);
}
