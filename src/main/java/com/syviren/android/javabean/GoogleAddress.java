/*
 * Nested holder for an address lookup result: a status string plus a list of results, each with a
 * formatted address and a list of address_components carrying long and short names. Getters and
 * setters pass list references through unchanged, and every field stays null until set.
 */
package com.syviren.android.javabean;

import java.util.List;

public class GoogleAddress {

	private List<results> results;
	private String status;

	public List<results> getResults() {
		return this.results;
	}

	public void setResults(List<results> results) {
		this.results = results;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Non-static inner class, so an instance needs an enclosing GoogleAddress, as in outer.new
	 * results(). Java tells this lowercase class from the outer field of the same spelling by
	 * context.
	 */
	public class results {

		public List<address_components> getAddress_components() {
			return address_components;
		}

		public void setAddress_components(
				List<address_components> address_components) {
			this.address_components = address_components;
		}

		public String getFormatted_address() {
			return formatted_address;
		}

		public void setFormatted_address(String formatted_address) {
			this.formatted_address = formatted_address;
		}

		private List<address_components> address_components;
		private String formatted_address;

		public class address_components {
			public String getLong_name() {
				return long_name;
			}

			public void setLong_name(String long_name) {
				this.long_name = long_name;
			}

			public String getShort_name() {
				return short_name;
			}

			public void setShort_name(String short_name) {
				this.short_name = short_name;
			}

			private String long_name;
			private String short_name;
		}
	}

}
