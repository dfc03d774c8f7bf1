// Stands in for the maker's CBOELoggableException: a framework failure that the callers log and carry on from (unchecked here, as the stand-in framework raises it nowhere the callers must declare it).
package com.norrerex.infrastructureServices.foundationFramework.exceptionHandling;

public class CBOELoggableException extends RuntimeException
{
}
