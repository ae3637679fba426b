// Stand-in for the push SDK's billing response; the code here only names its type.
package com.urbanairship.download.billing;

public class BillingResponse {
}
