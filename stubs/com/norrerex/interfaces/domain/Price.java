// Stands in for the maker's domain interface Price.
package com.norrerex.interfaces.domain;

public interface Price
{
}
