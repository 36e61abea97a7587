package com.fenbenix.chevron.utils
