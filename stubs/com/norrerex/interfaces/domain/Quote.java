// Stands in for the maker's domain interface Quote.
package com.norrerex.interfaces.domain;

public interface Quote
{
}
