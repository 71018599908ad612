/*
 * A marker interface: a Converter that declares no members of its own.
 */
package app.call.mapping;

import app.upload.Converter;

public interface CallMapper extends Converter
{
}
