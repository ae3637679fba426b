// Stand-in for the push SDK's renamed protobuf-lite extension registry (ExtensionRegistryLite); the
// messages have no extensions, so it is only handed on.
package com.google.a;

public class i {
}
