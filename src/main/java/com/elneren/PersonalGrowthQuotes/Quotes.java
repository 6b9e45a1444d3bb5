/*
 * Holds a name and a description as two mutable strings, each read and replaced through its own
 * getter and setter.
 */
package com.elneren.PersonalGrowthQuotes;

public class Quotes {
	
	/**
	 * Both fields stay null until their setters run.
	 */
	private String QuotesTypeName;
	private String QuotesTypeDescrption;
	
	
	public String getQuotesTypeName() {
		return QuotesTypeName;
	}
	public void setQuotesTypeName(String quotesTypeName) {
		QuotesTypeName = quotesTypeName;
	}
	
	public String getQuotesTypeDescrption() {
		return QuotesTypeDescrption;
	}
	public void setQuotesTypeDescrption(String quotesTypeDescrption) {
		QuotesTypeDescrption = quotesTypeDescrption;
	}
	
	

}
