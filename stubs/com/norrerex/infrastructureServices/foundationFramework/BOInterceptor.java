// Stands in for the maker's class BOInterceptor: an interceptor wrapping a business object.
package com.norrerex.infrastructureServices.foundationFramework;

public class BOInterceptor extends BObject
{
}
