package com.urbanairship.push.proto;

/**
 * Package-private and empty; it declares no fields or methods.
 */
class PushTypes {
}
