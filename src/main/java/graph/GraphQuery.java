package graph;

import naming.Request2;
import nodes.GraphNode;

import java.util.Collection;

/**
 * Looks up nodes related to a target node, returning raw collections.
 */
public interface GraphQuery {
    Collection queryChildren(GraphNode target);

    Collection queryParents(GraphNode target);

    Collection queryNeighbors(GraphNode target);

    Collection queryPaths(Request2 start, GraphNode end);
}
