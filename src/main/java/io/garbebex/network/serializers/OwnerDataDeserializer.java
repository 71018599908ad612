/*
 * Declares an empty class with no fields, methods or behavior.
 */
package io.garbebex.network.serializers;

public class OwnerDataDeserializer {}
