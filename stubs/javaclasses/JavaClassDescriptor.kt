// A stand-in for kotlin-reflect's Java class descriptor under the name that the app's code uses
// (javaclasses.JavaClassDescriptor): a ClassDescriptor.
package javaclasses

interface JavaClassDescriptor : classdescriptors.ClassDescriptor
